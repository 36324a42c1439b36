package ru.gardetra.sbis.design.slider.api.base

import kotlin.math.roundToInt

/**
 * Дефолтная реализация [SliderFormatter].
 */
public class DefaultSliderFormatter : SliderFormatter {

    /**
     *  Возвращает переданный параметр, округленный до целого числа.
     */
    override fun format(value: Float): String {
        // Ties round toward positive infinity: 2.5 gives "3" and -2.5 gives "-2". NaN throws
        // IllegalArgumentException.
        return value.roundToInt().toString()
    }
}
