/*
 * Supplies the device's default WebView user agent as a diagnostic value named UserAgent.
 */
package ru.gardetra.sbis.webviewer

import android.app.Application
import android.webkit.WebSettings

import ru.gardetra.sbis.toolbox_decl.logging.DiagnosticSourceProvider

/**
 * Провайдер, возвращающий полное значение [UserAgent][WebSettings.getDefaultUserAgent] по умолчанию.
 *
 * @param app Контекст приложения.
 */
class UserAgentDiagnosticSourceProvider(private val app: Application) : DiagnosticSourceProvider {

    override val name: String = "UserAgent"

    override fun diagnosticData(): String {
        // Any exception from WebSettings, or a null result, yields "Unknown", so diagnostics
        // collection never fails here.
        return try {
            WebSettings.getDefaultUserAgent(app) ?: "Unknown"
        } catch (e: Exception) {
            "Unknown"
        }
    }
}
