package ru.gardetra.sbis.design.design_menu.api

/**
 * Слушатель нажатия на пункт меню.
 */
interface MenuItemClickListener {

    /** Нажат пункт [item]. */
    fun onClick(item: BaseMenuItem)
}
