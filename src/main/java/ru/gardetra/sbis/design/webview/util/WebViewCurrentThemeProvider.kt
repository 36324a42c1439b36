/*
 * Maps the app's night mode to the web page theme, reading the configuration again on every access
 * so the result follows configuration changes.
 */
package ru.gardetra.sbis.design.webview.util

import android.content.Context
import android.content.res.Configuration
import ru.gardetra.sbis.design.webview.contract.CurrentThemeProvider
import ru.gardetra.sbis.design.webview.contract.WebViewTheme

/**
 * Провайдер текущей темы: тёмная тема страниц соответствует ночному режиму приложения.
 */
internal class WebViewCurrentThemeProvider(private val context: Context) : CurrentThemeProvider {

    override val currentTheme: WebViewTheme
        get() {
            // The mask isolates the night bits of uiMode, so both UI_MODE_NIGHT_NO and
            // UI_MODE_NIGHT_UNDEFINED yield DEFAULT.
            val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return if (nightMode == Configuration.UI_MODE_NIGHT_YES) WebViewTheme.DARK else WebViewTheme.DEFAULT
        }
}
