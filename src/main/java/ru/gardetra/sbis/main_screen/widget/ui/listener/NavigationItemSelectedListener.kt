package ru.gardetra.sbis.main_screen.widget.ui.listener

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Интерфейс обработки выбора пункта навигации.
 */
internal interface NavigationItemSelectedListener {

    /**
     * Обработать произошедший выбор пункта навигации.
     *
     * @param id                    идентификатор навигации.
     * @param isActiveTabClicked    признак нажатия на активный пункт навигации.
     * @param isSelectedByUser      признак выбора пользователем.
     */
    fun onNavigationItemSelected(id: NavxIdDecl, isActiveTabClicked: Boolean, isSelectedByUser: Boolean)
}
