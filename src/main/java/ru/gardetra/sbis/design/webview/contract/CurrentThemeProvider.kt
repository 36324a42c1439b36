package ru.gardetra.sbis.design.webview.contract

/**
 * Провайдер текущей темы приложения для веб-страниц.
 */
interface CurrentThemeProvider {

    /** Текущая тема. */
    val currentTheme: WebViewTheme
}
