package ru.gardetra.sbis.design.webview.contract

import ru.gardetra.sbis.design.webview.WebViewPlugin

/**
 * Поставщик токена аутентификации текущего пользователя для запросов страниц.
 */
class AuthTokenProvider {

    /** Токен текущего пользователя, null - пользователь не авторизован. */
    fun getToken(): String? = WebViewPlugin.loginInterfaceProvider.get().loginInterface.token
}
