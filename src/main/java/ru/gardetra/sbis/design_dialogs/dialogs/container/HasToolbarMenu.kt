package ru.gardetra.sbis.design_dialogs.dialogs.container

import androidx.annotation.ColorRes
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Контейнер с меню тулбара, которое задаёт содержимое.
 */
interface HasToolbarMenu {

    /** Показать пункты меню [menuItems]. */
    fun setupToolbarMenu(menuItems: List<ToolbarMenuItem>)

    /** Убрать пункт меню с идентификатором [id]. */
    fun removeMenuItemById(id: Int)

    /** Убрать все пункты меню. */
    fun clearToolbarMenu()

    /** Обновить пункт меню с идентификатором [menuItem]. */
    fun updateMenuItem(menuItem: ToolbarMenuItem)

    /**
     * Пункт меню тулбара.
     *
     * @property id идентификатор пункта.
     * @property icon иконка пункта.
     * @property isActive показан ли пункт.
     * @property iconColorResId цвет иконки, 0 - цвет по умолчанию.
     */
    data class ToolbarMenuItem @JvmOverloads constructor(
        val id: Int,
        val icon: SabyFontIcon,
        val isActive: Boolean = true,
        @ColorRes val iconColorResId: Int = 0
    )
}
