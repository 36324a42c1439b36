package ru.gardetra.sbis.design.info_box.models

/**
 * Сторона якоря, у которой стоит информационная панель.
 */
enum class BoxPositionRelativeToAnchor {
    /** Над якорем. */
    TOP,

    /** Под якорем. */
    BOTTOM,

    /** Слева от якоря. */
    LEFT,

    /** Справа от якоря. */
    RIGHT
}
