/*
 * Removes all WebView cookies without a completion callback, then flushes the cookie store to
 * persistent storage.
 */
package ru.gardetra.sbis.auth_social.more.presentation.utils

import android.webkit.CookieManager
import javax.inject.Inject

internal class CookieManagerCleaner @Inject constructor(
    private val cookieManager: CookieManager
) {

    fun clear() {
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }
}
