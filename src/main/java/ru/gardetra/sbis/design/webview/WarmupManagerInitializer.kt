/*
 * Builds a new warmup manager on every call, with a Chrome service loader that logs through the
 * logger from WebViewPlugin's component.
 */
package ru.gardetra.sbis.design.webview

import ru.gardetra.sbis.design.webview.performance.ChromeServiceLoader
import ru.gardetra.sbis.design.webview.performance.WebViewWarmupManagerImpl

/**
 * Создаёт менеджер разогрева WebView для [WebViewPlugin].
 */
internal object WarmupManagerInitializer : () -> WebViewWarmupManagerImpl {
    override fun invoke() =
        WebViewWarmupManagerImpl(ChromeServiceLoader(WebViewPlugin.component.loggerProvider.logger))
}
