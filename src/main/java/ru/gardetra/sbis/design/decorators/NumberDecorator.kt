/*
 * Formats a number through formatNumber using the current value and a mutable
 * NumberDecoratorConfig. The text is rebuilt on every read of formattedValue, so changes made by
 * configure or changeValue show on the next read. Every input type is reduced to a BigDecimal or
 * null, and null renders as empty text.
 */
package ru.gardetra.sbis.design.decorators

import android.content.Context
import android.text.Spannable
import java.math.BigDecimal
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfig
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi

/**
 * Декоратор числа: разряды, точность, сокращение, размеры и цвета целой и дробной частей.
 *
 * @param value начальное значение.
 * @param configure настройка декоратора.
 */
class NumberDecorator(
    private val context: Context,
    value: Number? = null,
    configure: NumberDecoratorConfigApi.() -> Unit = {}
) : NumberDecoratorApi {

    private val config = NumberDecoratorConfig().apply(configure)
    // Converting via toString keeps the printed digits instead of a Double's binary expansion.
    private var value: BigDecimal? = value?.let { BigDecimal(it.toString()) }

    override val formattedValue: Spannable
        get() = formatNumber(context, value, config)

    /** Изменить настройки. */
    fun configure(block: NumberDecoratorConfigApi.() -> Unit) {
        config.block()
    }

    override fun changeValue(newValue: String?) {
        value = parseDecimal(newValue)
    }

    override fun changeValue(newValue: Double?) {
        // Non-finite doubles (NaN, infinities) clear the value instead of throwing.
        value = newValue?.takeIf { it.isFinite() }?.let(BigDecimal::valueOf)
    }

    override fun changeValue(newValue: Int?) {
        value = newValue?.let { BigDecimal(it) }
    }
}
