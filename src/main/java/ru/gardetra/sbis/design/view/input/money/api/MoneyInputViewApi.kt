package ru.gardetra.sbis.design.view.input.money.api

import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction
import ru.gardetra.sbis.design.view.input.number.api.NumberInputViewApi

/**
 * API поля ввода денежной суммы.
 */
interface MoneyInputViewApi : NumberInputViewApi {

    /** Отображение дробной части суммы. */
    var fraction: MoneyInputViewFraction

    /** Оформлять ли сумму: группы разрядов и отдельный стиль дробной части. */
    var isDecorated: Boolean

    /** Установить цвет дробной части. */
    fun setFractionPartColor(@ColorInt color: Int)

    /** Установить размер дробной части. */
    fun setFractionPartSize(@Px size: Int)

    /** Установить цвет целой части. */
    fun setIntegerPartColor(@ColorInt color: Int)

    /** Установить размер целой части. */
    fun setIntegerPartSize(@Px size: Int)
}
