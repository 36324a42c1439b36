/*
 * Turns an SslError's primary error code into the name of its constant for logging.
 */
package ru.gardetra.sbis.design.webview.webclient

import android.net.http.SslError

/**
 * Название основной ошибки SSL для логов.
 */
internal fun SslError.getPrimaryErrorName(): String = when (primaryError) {
    // Any code outside these six maps to UNKNOWN instead of failing.
    SslError.SSL_NOTYETVALID -> "SSL_NOTYETVALID"
    SslError.SSL_EXPIRED -> "SSL_EXPIRED"
    SslError.SSL_IDMISMATCH -> "SSL_IDMISMATCH"
    SslError.SSL_UNTRUSTED -> "SSL_UNTRUSTED"
    SslError.SSL_DATE_INVALID -> "SSL_DATE_INVALID"
    SslError.SSL_INVALID -> "SSL_INVALID"
    else -> "UNKNOWN"
}
