package ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Обработчик кликов по кнопкам, связанным с меню навигации.
 */
fun interface NavigationIconButtonClickListener {

    /**
     * Метод вызывается при клике на управляющую кнопку, которая связана с разделом [navxId].
     *
     * @param navxId navxId связанного с кнопкой раздела меню навигации.
     */
    fun onIconButtonClicked(navxId: NavxIdDecl)
}
