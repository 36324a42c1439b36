/*
 * Builds a new theme provider on every call, bound to the application held by WebViewPlugin.
 */
package ru.gardetra.sbis.design.webview

import ru.gardetra.sbis.design.webview.util.WebViewCurrentThemeProvider

/**
 * Создаёт [WebViewCurrentThemeProvider] для зависимостей [WebViewPlugin].
 */
internal object CurrentThemeProviderInitializer : () -> WebViewCurrentThemeProvider {
    override fun invoke() = WebViewCurrentThemeProvider(WebViewPlugin.application)
}
