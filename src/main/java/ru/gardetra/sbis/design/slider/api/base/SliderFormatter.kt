package ru.gardetra.sbis.design.slider.api.base

import androidx.compose.runtime.Immutable

/**
 * Форматтер для значений тултипа и шкалы.
 */
@Immutable
public interface SliderFormatter {

    /**
     * Реализация форматирования.
     *
     * @param value передаваемое значение.
     */
    public fun format(value: Float): String
}
