package ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.navigation

import ru.gardetra.sbis.communicator.themes_registry.router.theme.ThemeRouterInitializer
import ru.gardetra.sbis.deeplink.DeeplinkAction

/**
 * контракт перехода на стек диалогов или на другой диплинк
 *
 */
interface ThemeNavigationDelegate : ThemeRouterInitializer {
    /**
     * Закрыть дополнительный контент
     */
    fun closeSubContent()

    /**
     * Отобразить линк в web view
     * @param url линк
     * @param title заголовок линка
     */
    fun showLinkInWebView(url: String, title: String?)

    /**
     * Обработать новый диплинк
     * @param deeplinkAction action
     */
    fun onNewDeeplinkAction(deeplinkAction: DeeplinkAction)
}
