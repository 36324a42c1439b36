package ru.gardetra.sbis.design.profile_decl.person

/**
 * Форма фото.
 */
enum class Shape {
    /** Суперэллипс. */
    SUPER_ELLIPSE,

    /** Квадрат со скруглёнными углами. */
    SQUARE,

    /** Круг. */
    CIRCLE
}
