package ru.gardetra.sbis.design.background.layer.fill

/** Тип градиента. */
enum class GradientType {
    /** Линейный. */
    LINEAR,
    /** Радиальный. */
    RADIAL
}
