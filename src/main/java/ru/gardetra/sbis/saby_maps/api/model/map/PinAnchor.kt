package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Точка иконки маркера, которая совмещается с координатой на карте.
 */
enum class PinAnchor {
    CENTER,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM
}
