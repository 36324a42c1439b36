package ru.gardetra.sbis.auth_social.socialauth.utils.webview

/**
 * Ошибка загрузки страницы авторизации во встроенном браузере.
 */
enum class WebViewError {
    /** Нет сети. */
    NETWORK,

    /** Прочая ошибка. */
    UNKNOWN
}
