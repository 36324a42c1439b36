package ru.gardetra.sbis.design.theme

/**
 * Ориентация расположения элементов.
 */
enum class Orientation {
    HORIZONTAL,
    VERTICAL
}
