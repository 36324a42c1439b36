/*
 * Warms up WebView by starting the Chrome service loader's one-time asynchronous load.
 */
package ru.gardetra.sbis.design.webview.performance

/**
 * Реализация [WebViewWarmupManager].
 */
internal class WebViewWarmupManagerImpl(
    private val chromeServiceLoader: ChromeServiceLoader
) : WebViewWarmupManager {

    override fun warmup() {
        chromeServiceLoader.loadAsync()
    }
}
