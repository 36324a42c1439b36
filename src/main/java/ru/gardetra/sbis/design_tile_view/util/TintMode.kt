package ru.gardetra.sbis.design_tile_view.util

/**
 * Режим тонировки изображения плитки.
 */
enum class TintMode {
    /** Без тонировки. */
    NONE,
    /** Градиент от прозрачного к цвету тонировки у нижнего края. */
    GRADIENT,
    /** Заливка цветом тонировки под контентом и градиент над ней. */
    FILL_AND_GRADIENT
}
