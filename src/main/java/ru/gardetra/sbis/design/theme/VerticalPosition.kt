package ru.gardetra.sbis.design.theme

/**
 * Положение по вертикали.
 */
enum class VerticalPosition {
    TOP,
    BOTTOM
}
