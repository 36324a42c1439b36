package ru.gardetra.sbis.design.view.input.number.api

/**
 * API дробной части поля ввода числа.
 */
interface NumberInputViewFractionApi {

    /** Количество знаков после разделителя дробной части, 0 - только целые числа. */
    var fraction: UByte
}
