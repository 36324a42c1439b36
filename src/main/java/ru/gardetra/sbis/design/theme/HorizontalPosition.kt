package ru.gardetra.sbis.design.theme

/**
 * Положение по горизонтали.
 */
enum class HorizontalPosition {
    LEFT,
    RIGHT
}
