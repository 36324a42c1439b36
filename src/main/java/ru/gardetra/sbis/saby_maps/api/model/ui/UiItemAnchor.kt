package ru.gardetra.sbis.saby_maps.api.model.ui

/**
 * Расположение элемента интерфейса поверх карты.
 */
enum class UiItemAnchor {
    TOP_LEFT,
    TOP,
    TOP_RIGHT,
    LEFT,
    RIGHT,
    BOTTOM_LEFT,
    BOTTOM,
    BOTTOM_RIGHT,
    BOTTOM_SHEET
}
