package ru.gardetra.sbis.design.design_menu.utils

/**
 * Где измеряются пункты меню.
 */
enum class ItemMeasuringType {

    /** В контейнере у якоря. */
    CONTAINER,

    /** В выдвижной панели. */
    PANEL
}
