package ru.gardetra.sbis.design.design_menu.api

/**
 * Коллбек, который вызывается при закрытии меню.
 */
fun interface MenuCloseListener {
    /**
     * Вызывается при закрытии меню.
     * @param isSelectionComplete меню было закрыто при выборе итема.
     * False - если меню скрыли при тапе в фон или свайпе вниз.
     * True - если выбран итем.
     */
    fun onCloseMenu(isSelectionComplete: Boolean)
}
