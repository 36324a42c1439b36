package ru.gardetra.sbis.design.webview.contract

/**
 * Тема веб-страниц.
 *
 * @property onlineName название темы на сайте.
 */
enum class WebViewTheme(val onlineName: String) {
    DEFAULT("default"),
    DARK("dark")
}
