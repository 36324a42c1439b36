package ru.gardetra.sbis.webviewer_decl.data

import android.webkit.WebResourceRequest
import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP

/** Типизированная ошибка загрузки страницы */

sealed interface WebViewErrorType {
    /** Данные запроса, при выполнении которого произошла ошибка */
    val errorRequest: WebResourceRequest

    companion object {
        /** Получить тип ошибки на основе кода, полученного из WebResourceError */
        fun fromErrorCode(code: Int, errorRequest: WebResourceRequest): WebViewErrorType = when (code) {
            // Connect and host-lookup failures both become ConnectionError. Every other code,
            // known or not, falls through to UndefinedError, which keeps the raw code.
            ERROR_CONNECT,
            ERROR_HOST_LOOKUP      -> ConnectionError(errorRequest)
            else                   -> UndefinedError(errorRequest, code)
        }
    }
}
