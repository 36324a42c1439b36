package ru.gardetra.sbis.design.view.input.number.api

/**
 * API поля ввода числа.
 */
interface NumberInputViewApi {

    /** Максимальное значение. */
    var maxValue: Double

    /** Минимальное значение. */
    var minValue: Double

    /** Отображать ли нулевое значение в пустом поле. */
    var isShownZeroValue: Boolean
}
