package ru.gardetra.sbis.design.webview.util

import ru.gardetra.sbis.webviewer_decl.data.HttpError
import ru.gardetra.sbis.webviewer_decl.data.HttpErrorCode
import ru.gardetra.sbis.webviewer_decl.data.SslError
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType

/**
 * Возвращает true, в случае, когда тип ошибки [WebViewErrorType] является ошибкой,
 * которая не оставило возможности получить контент для его отображения.
 */
internal fun WebViewErrorType.isErrorCauseEmptyContent() = when (this) {
    is HttpError -> {
        (code == HttpErrorCode.BAD_GATEWAY) && errorRequest.isForMainFrame
    }
    is SslError -> {
        // Failures of subresources leave the page usable. Only main-frame failures count, and only
        // 502 among HTTP errors.
        errorRequest.isForMainFrame
    }
    else -> true
}
