package ru.gardetra.sbis.list.view.scroll

/**
 * Привязка позиции прокрутки к краю списка.
 */
enum class ScrollPositionGravity {
    /** Элемент у верхнего края. */
    TOP,
    /** Элемент по центру. */
    CENTER,
    /** Элемент у нижнего края. */
    BOTTOM
}
