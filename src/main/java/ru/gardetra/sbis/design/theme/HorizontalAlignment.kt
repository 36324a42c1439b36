package ru.gardetra.sbis.design.theme

/**
 * Выравнивание по горизонтали.
 */
enum class HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
}
