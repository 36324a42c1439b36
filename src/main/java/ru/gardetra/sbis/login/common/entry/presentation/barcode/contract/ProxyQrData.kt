/*
 * Holds proxy settings read from a QR code as Parcelable strings; only the host is required, and
 * port and protocol default to the companion constants.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProxyQrData(
    val host: String,
    val port: String = DEFAULT_PROXY_PORT,
    val login: String = "",
    val password: String = "",
    val protocol: String = DEFAULT_PROXY_PROTOCOL
) : Parcelable {
    companion object {
        const val DEFAULT_PROXY_PORT = "80"
        const val DEFAULT_PROXY_PROTOCOL = "https"
        const val HTTP_PROXY_PROTOCOL = "http"
    }
}
