package ru.gardetra.sbis.main_screen.widget.presentation.contract

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Провайдер, определяющий, должен ли элемент меню считаться видимым.
 */
interface MenuItemCustomVisibilityProvider {
    /**
     * Returns true if the menu item with this id counts as visible.
     */
    fun isItemConsideredVisible(id: NavxIdDecl): Boolean
}
