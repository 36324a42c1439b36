package ru.gardetra.sbis.main_screen.widget.domain.contract

import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord

/**
 * Билдер-интерфейс для построения меню приложения по конфигу навигации.
 */
interface MenuBuilder {

    /**
     * Собирает список элементов меню приложения из [MenuItemRecord], который можно передать в меню.
     *
     * @param defaultItems список настроек элементов меню по умолчанию;
     * @param navigation информация о доступных навигационных позициях с их иерархией
     * & конфигом;
     */
    fun buildMenu(defaultItems: List<MenuItemRecord>, navigation: NavigationData): List<MenuItemRecord>
}
