package ru.gardetra.sbis.design_dialogs.dialogs.content

import androidx.annotation.IdRes

/**
 * Обработчик нажатий на пункты меню тулбара контейнера.
 */
interface ToolbarMenuClickHandler {

    /** Нажат пункт меню с идентификатором [menuItemId]. */
    fun onToolbarMenuItemClick(@IdRes menuItemId: Int)
}
