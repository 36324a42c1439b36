package ru.gardetra.sbis.design.utils.insets

/**
 * Сторона view, к отступу которой добавляется инсет.
 */
enum class Position {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
