/*
 * Supplies an ApiService by constructing a new ApiServiceImpl from the given context and cookie
 * manager on each call.
 */
package ru.gardetra.sbis.network_native.apiservice.contract

import android.content.Context

import ru.gardetra.sbis.network_native.httpclient.CookieManager

object ApiServiceInitializer {

    fun buildApiService(
        context: Context,
        cookieManager: CookieManager
    ): ApiService {
        return ApiServiceImpl(context, cookieManager)
    }
}
