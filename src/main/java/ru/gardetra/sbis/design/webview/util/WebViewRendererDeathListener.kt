package ru.gardetra.sbis.design.webview.util

/**
 * Слушатель гибели процесса отрисовки WebView.
 */
fun interface WebViewRendererDeathListener {

    /** Процесс отрисовки WebView был убит системой или упал. */
    fun onWebViewRendererKilled()
}
