/*
 * Implements CookieManager without any storage: every method only logs a Timber warning that
 * points to the CookieManager from LoginSingletonModule, then returns null, an empty list or
 * nothing.
 */
package ru.gardetra.sbis.network_native.httpclient

import okhttp3.Cookie
import okhttp3.HttpUrl

import timber.log.Timber

/**
 * Stub реализация [CookieManager].
 */
class CookieManagerStub: CookieManager {
    override fun getTokenId(): String? {
        Timber.w("'getTokenId' not implemented for " +
                "${CookieManagerStub::class.simpleName}, use ${CookieManager::class.simpleName} " +
                "from LoginSingletonModule")
        return null
    }

    override fun getFormattedCookie(): String? {
        Timber.w("'getFormattedCookie' not implemented for " +
                "${CookieManagerStub::class.simpleName}, use ${CookieManager::class.simpleName} " +
                "from LoginSingletonModule")
        return null
    }

    /**
     * Returns a new empty mutable list on each call, so no cookies are supplied for any url.
     */
    override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
        Timber.w("'loadForRequest' not implemented for " +
                "${CookieManagerStub::class.simpleName}, use ${CookieManager::class.simpleName} " +
                "from LoginSingletonModule")
        return mutableListOf()
    }

    /**
     * The given cookies are discarded, so later loadForRequest calls never see them.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        Timber.w("'saveFromResponse' not implemented for " +
                "${CookieManagerStub::class.simpleName}, use ${CookieManager::class.simpleName} " +
                "from LoginSingletonModule")
    }

}
