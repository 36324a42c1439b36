package ru.gardetra.sbis.swipeablelayout

/**
 * Пункт свайп-меню.
 */
interface MenuItem {

    /** Идентификатор пункта. */
    fun getId(): Int
}
