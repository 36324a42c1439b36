/*
 * Creates a new pool whose capacity is WebViewPlugin.WEB_VIEW_POOL_SIZE.
 */
package ru.gardetra.sbis.design.webview

import ru.gardetra.sbis.design.webview.performance.WebViewPool

/**
 * Создаёт [WebViewPool] для зависимостей [WebViewPlugin].
 */
internal object WebViewPoolInitializer : () -> WebViewPool {
    override fun invoke() = WebViewPool(WebViewPlugin.WEB_VIEW_POOL_SIZE)
}
