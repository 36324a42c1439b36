package ru.gardetra.sbis.webviewer_decl.data

import android.webkit.WebResourceRequest

/**
 * Ошибка, возникающая при получении ошибочного HTTP кода от сервера.
 * @param codeNumber HTTP код, полученный при загрузке запрошенного ресурса.
 * @see HttpErrorCode класс, описывающий HTTP коды.
 */

data class HttpError(val codeNumber: Int, override val errorRequest: WebResourceRequest) : WebViewErrorType {
    /** HTTP код, полученный при загрузке запрошенного ресурса. */
    val code = HttpErrorCode.of(codeNumber)
}
