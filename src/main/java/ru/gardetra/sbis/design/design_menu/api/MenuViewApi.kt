package ru.gardetra.sbis.design.design_menu.api

import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType

/**
 * API отображаемого меню.
 */
interface MenuViewApi {

    /** Заменить пункты меню на [items]. */
    fun updateItems(items: List<MenuItem>)

    /** Сменить режим выбора пунктов на [selectionType]. */
    fun updateSelectionType(selectionType: MenuSelectionType)
}
