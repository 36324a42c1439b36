/*
 * Formats a money sum by building the styled number text with formatNumber and then adding a
 * currency symbol to it. The symbol goes before or after the number, with one space between them.
 * The symbol gets its own size and colour span, or borrows the integer part's. The value is kept
 * as a BigDecimal, and every changeValue overload reduces its input to that or to null. The config
 * is mutable through configure, and each read of formattedValue rebuilds the text from the current
 * value and config.
 */
package ru.gardetra.sbis.design.decorators

import android.content.Context
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorApi
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfig
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorApi
import ru.gardetra.sbis.design.decorators.utils.setSpan
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Декоратор суммы: число по настройкам [NumberDecorator] и знак валюты.
 *
 * @param value начальная сумма.
 * @param configure настройка декоратора.
 */
class MoneyDecorator(
    private val context: Context,
    value: Number? = null,
    configure: MoneyDecoratorConfigApi.() -> Unit = {}
) : MoneyDecoratorApi, NumberDecoratorApi {

    private val config = MoneyDecoratorConfig().apply(configure)
    // Going through toString keeps the digits as printed, so a Double 0.1 becomes BigDecimal 0.1
    // rather than its binary expansion.
    private var value: BigDecimal? = value?.let { BigDecimal(it.toString()) }

    override val formattedValue: Spannable
        get() {
            val text = formatNumber(context, value, config)
            // Without a configured currency the plain styled number is returned.
            val currency = config.currency ?: return text
            // A null value yields empty text, so a lone currency symbol is never shown.
            if (text.isEmpty()) return text
            val symbol = currency.symbol
            // For example, with RUB on the LEFT, "1 000.00" becomes "₽ 1 000.00" and the span is
            // 0..1. Otherwise it becomes "1 000.00 ₽" and the span covers the last symbol.length
            // characters.
            val (start, end) = if (config.currencyPosition == HorizontalPosition.LEFT) {
                text.insert(0, "$symbol ")
                0 to symbol.length
            } else {
                text.append(" ").append(symbol)
                text.length - symbol.length to text.length
            }
            // Size priority: explicit currencySize, else the integer-part size if positive, else
            // no size span.
            val size = config.currencySize?.getScaleOnDimenPx(context)
                ?: config.fontSize?.getIntegerPartSizePx(context)?.takeIf { it > 0 }
            size?.let { text.setSpan(AbsoluteSizeSpan(it), start, end) }
            // Colour priority: currencyStyle, else the integer-part colour; with neither, the
            // symbol keeps the text colour.
            val color = config.currencyStyle ?: config.fontColorStyle?.integerPart
            color?.let { text.setSpan(ForegroundColorSpan(it.getColor(context)), start, end) }
            return text
        }

    /** Изменить настройки. */
    fun configure(block: MoneyDecoratorConfigApi.() -> Unit) {
        config.block()
    }

    override fun changeValue(newValue: BigDecimal?) {
        value = newValue
    }

    override fun changeValue(newValue: String?) {
        // Accepts spaces and a comma separator, so "1 234,5" gives 1234.5; unparsable text clears
        // the value.
        value = parseDecimal(newValue)
    }

    override fun changeValue(newValue: Double?) {
        // NaN and infinities clear the value; valueOf uses the Double's decimal string, so 0.1
        // stays 0.1.
        value = newValue?.takeIf { it.isFinite() }?.let(BigDecimal::valueOf)
    }

    override fun changeValue(newValue: Int?) {
        value = newValue?.let { BigDecimal(it) }
    }
}
