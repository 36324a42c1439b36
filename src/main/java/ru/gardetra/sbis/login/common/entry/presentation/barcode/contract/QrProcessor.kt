/*
 * Turns the text of a scanned code into router calls, with one parcelable object per QR kind.
 * AuthByQr splits text holding both the auth path and the token marker into a host and a token,
 * and always calls sendBarcode, passing empty strings when the text does not match. ProxySetup
 * reads short-keyed JSON into ProxyQrData and sends null whenever parsing or any field check
 * fails.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.contract

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.ProxyQrData.Companion.DEFAULT_PROXY_PORT
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.ProxyQrData.Companion.DEFAULT_PROXY_PROTOCOL
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.ProxyQrData.Companion.HTTP_PROXY_PROTOCOL
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter

/** Процессор для обработки Qr. */
sealed class QrProcessor : Parcelable {

    internal abstract fun process(barcode: Barcode, 
        barcodeRouter: BarcodeRouter)

    /** Обработчик авторизации по QR. */
    @Parcelize
    internal data object AuthByQr : QrProcessor() {

        override fun process(barcode: Barcode, 
            barcodeRouter: BarcodeRouter) {
            val host: String
            val path: String
            val displayValue = barcode.displayValue
            // For text "A/auth/?token=B" the parts are "A/auth/" and "B"; if either marker is
            // absent the list is empty.
            val splitValue = displayValue
                .takeIf { it.contains(AUTH_SUFFIX) && it.contains(TOKEN_PARAM) }
                ?.split(TOKEN_PARAM)
                .orEmpty()
            // If the token marker occurs twice, lastOrNull takes only the final part, and anything
            // between the two markers is dropped.
            host = splitValue.firstOrNull().orEmpty().parseHost()
            path = splitValue.lastOrNull().orEmpty()
            barcodeRouter.sendBarcode(host, path)
        }

        private fun String.parseHost(): String {
            // Uri.parse does not validate its input; text without an authority yields a null host,
            // which becomes an empty string.
            return Uri.parse(this).host.orEmpty()
        }
    }

    /** Обработчик для QR с настройками прокси-сервера. */
    @Parcelize
    internal data object ProxySetup : QrProcessor() {

        override fun process(barcode: Barcode, 
            barcodeRouter: BarcodeRouter) {
            barcodeRouter.sendProxyBarcode(parseProxyJson(barcode.displayValue))
        }

        /**
         * Trace of {"h":"x","pw":"y"}: the host passes, but the password is set while the login is
         * empty, so the result is null; adding "l":"u" gives port "80" and protocol "https" from
         * the defaults.
         */
        internal fun parseProxyJson(rawJson: String): ProxyQrData? {
            if (rawJson.isBlank()) {
                return null
            }
            
            return try {
                val data = JSONObject(rawJson)
                val host = data.text(KEY_HOST)
                if (host.isBlank()) {
                    return null
                }
                
                val login = data.text(KEY_LOGIN)
                val password = data.text(KEY_PASSWORD)
                if (password.isNotEmpty() && login.isEmpty()) {
                    return null
                }
                
                val protocol = data.text(KEY_PROTOCOL).ifBlank {
                    DEFAULT_PROXY_PROTOCOL
                }
                // The comparison is case-sensitive, so "HTTPS" is rejected.
                if (protocol != DEFAULT_PROXY_PROTOCOL && protocol != HTTP_PROXY_PROTOCOL) {
                    return null
                }
                
                // A port given as text, such as "8080", makes port() return null and rejects the
                // whole QR.
                val port = data.port() ?: return null
                ProxyQrData(
                    host = host,
                    port = port,
                    login = login,
                    password = password,
                    protocol = protocol
                )
            } catch (e: JSONException) {
                null
            }
        }

        private fun JSONObject.port(): String? {
            if (!has(KEY_PORT) || isNull(KEY_PORT)) {
                return DEFAULT_PROXY_PORT
            }
            
            // Numbers are truncated to Int with no range check, so 8080.9 becomes "8080" and 70000
            // passes.
            return when (val value = opt(KEY_PORT)) {
                is Number -> value.toInt().toString()
                else -> null
            }
        }

        private fun JSONObject.text(key: String): String {
            return if (!has(key) || isNull(key)) {
                ""
            } else {
                // A non-string value, such as a number, reads as empty, so a numeric host fails
                // the blank check.
                opt(key) as? String ?: ""
            }
        }
    }
}

/** Key for proxy host in QR data. */
private const val KEY_HOST = "h"

/** Key for proxy port in QR data. */
private const val KEY_PORT = "p"

/** Key for proxy login in QR data. */
private const val KEY_LOGIN = "l"

/** Key for proxy password in QR data. */
private const val KEY_PASSWORD = "pw"

/** Key for proxy protocol in QR data. */
private const val KEY_PROTOCOL = "pr"

private const val AUTH_SUFFIX = "/auth/"

private const val TOKEN_PARAM = "?token="
