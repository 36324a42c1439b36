package ru.gardetra.sbis.design.view.input.number.api

/**
 * API оформления групп разрядов поля ввода числа.
 */
interface NumberInputViewGroupDecorationApi {

    /** Разделять ли разряды числа на группы. */
    var usesGroupingSeparator: Boolean
}
