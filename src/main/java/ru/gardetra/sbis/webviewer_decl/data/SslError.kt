package ru.gardetra.sbis.webviewer_decl.data

import android.webkit.WebResourceRequest

/** Ошибка сертификата.
 *  @param primaryError код ошибки сертификата.
 *  @see SslErrorType.SSL_EXPIRED
 *  @see SslErrorType.SSL_IDMISMATCH
 *  @see SslErrorType.SSL_NOTYETVALID
 *  @see SslErrorType.SSL_UNTRUSTED
 */

data class SslError(override val errorRequest: WebResourceRequest, val primaryError: Int) : WebViewErrorType
