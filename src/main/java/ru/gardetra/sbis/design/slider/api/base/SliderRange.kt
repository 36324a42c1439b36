package ru.gardetra.sbis.design.slider.api.base

import androidx.compose.runtime.Immutable

/**
 * Диапазон значений слайдера (начало-конец).
 * Класс-обертка для двух значений, дабы можно было их хранить и менять одновременно.
 */
@Immutable
public data class SliderRange(
    /**
     * Начальное значение.
     */
    val startValue: Float,
    /**
     * Конечное значение.
     */
    val endValue: Float,
)
