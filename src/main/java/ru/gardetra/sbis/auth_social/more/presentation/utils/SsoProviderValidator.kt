/*
 * Decides whether an SSO provider entry is usable by checking its client id, URL and internal name
 * in that order; the first failed check returns false.
 */
package ru.gardetra.sbis.auth_social.more.presentation.utils

import android.util.Patterns
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.more.data.SsoProvider
import ru.gardetra.sbis.common.util.UUIDUtils

class SsoProviderValidator @Inject constructor() {

    private fun checkName(name: String) = name.isNotBlank()

    /**
     * The whole URL must match the platform web URL pattern, not just a part of it.
     */
    private fun checkUrl(url: String) = Patterns.WEB_URL.matcher(url).matches()

    private fun checkClientId(provider: SsoProvider): Boolean {
        // MSAL providers need a client id whose UUIDUtils.validateUuid result differs from
        // NIL_UUID; other providers only need a non-empty id.
        return if (provider.isMsal) {
            UUIDUtils.validateUuid(provider.clientId) != UUIDUtils.NIL_UUID
        } else {
            provider.clientId.isNotEmpty()
        }
    }

    fun check(provider: SsoProvider): Boolean {
        if (!checkClientId(provider)) {
            return false
        }
        if (!checkUrl(provider.url)) {
            return false
        }
        if (!checkName(provider.internalName)) {
            return false
        }
        return true
    }
}
