package ru.gardetra.sbis.design.background.layer.fill

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

/** Точка градиента. */
data class GradientPoint(
    /** Цвет точки.*/
    @ColorInt
    val color: Int,
    /** Расположение точки. В диапазоне от 0 до 1. */
    @FloatRange(from = 0.0, to = 1.0)
    val position: Float
)
