package ru.gardetra.sbis.main_screen.widget.ui.contract

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem

/**
 * Компонент, обновляющий содержимое вкладок в навигации сервисом.
 */
internal interface TopNavigationUpdateManager {

    /**
     * Обновить содержимое вкладок в навигации сервисом.
     *
     * @param navigationItems Элементы навигации.
     */
    fun updateTopNavigationContent(navigationItems: List<NavigationServiceItem>)
}
