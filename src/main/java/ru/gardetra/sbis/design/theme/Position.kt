package ru.gardetra.sbis.design.theme

/**
 * Сторона прямоугольной области.
 */
enum class Position {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
