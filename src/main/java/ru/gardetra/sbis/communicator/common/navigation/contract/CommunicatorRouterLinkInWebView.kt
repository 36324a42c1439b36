package ru.gardetra.sbis.communicator.common.navigation.contract

/**
 * Роутер, который поддерживает навигацию на конкретную ссылку в WebView
 */
interface CommunicatorRouterLinkInWebView {

    /**
     * Поддержка навигации по ссылке, открывающейся в Web
     * @param link - url ссылки
     * @param title - заголовок, переданный в компонент
     */
    fun showLinkInWebView(link: String, title: String? = null)
}
