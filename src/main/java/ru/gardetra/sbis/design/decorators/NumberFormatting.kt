/*
 * Turns a BigDecimal into styled text. parseDecimal normalises user strings. formatNumber either
 * abbreviates large values or formats them with a DecimalFormat built from the config, then hands
 * the text to applyPartStyles. That step splits the text at the fraction start and adds size and
 * colour spans to each part.
 */
package ru.gardetra.sbis.design.decorators

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import ru.gardetra.sbis.design.decorators.number.AbbreviationType
import ru.gardetra.sbis.design.decorators.number.FormatSettings
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.abbreviationFormat
import ru.gardetra.sbis.design.decorators.utils.setSpan
import ru.gardetra.sbis.design.decorators.utils.takeIfExistDecimal

/** Порог, начиная с которого число сокращается. */
private const val ABBREVIATION_THRESHOLD = 1000.0

/**
 * Разбор значения из строки: пробелы и запятая-разделитель допускаются, нечисловая строка - null.
 */
internal fun parseDecimal(value: String?): BigDecimal? =
    value?.filterNot(Char::isWhitespace)?.replace(',', '.')?.takeIf(String::isNotEmpty)?.toBigDecimalOrNull()

/**
 * Отформатировать [value] по настройкам [config] со стилями частей числа.
 */
internal fun formatNumber(context: Context, value: BigDecimal?, config: NumberDecoratorConfigApi): SpannableStringBuilder {
    // No value formats as an empty builder, which callers treat as nothing to decorate.
    value ?: return SpannableStringBuilder()
    // Abbreviation applies only from 1000 in absolute value, so 999.99 is printed in full and
    // -1500 is abbreviated.
    val text = if (config.abbreviationType != AbbreviationType.NONE && value.abs().toDouble() >= ABBREVIATION_THRESHOLD) {
        abbreviationFormat(context, value.toDouble(), config.showEmptyDecimals, config.abbreviationType)
    } else {
        // Example: 1234.5 with precision 2, grouping on and showEmptyDecimals gives "1 234.50";
        // with showEmptyDecimals off it gives "1 234.5".
        FormatSettings.getDefault(config.useGrouping, config.precision.toInt(), config.roundMode, config.showEmptyDecimals)
            .decimalFormat.format(value)
    }
    return SpannableStringBuilder(text).also { applyPartStyles(context, it, config) }
}

/**
 * Применить размеры и цвета целой и дробной частей числа.
 */
private fun applyPartStyles(context: Context, text: Spannable, config: NumberDecoratorConfigApi) {
    // The fraction part starts at the index from takeIfExistDecimal; null makes the whole text the
    // integer part.
    val fractionStart = text.takeIfExistDecimal() ?: text.length
    config.fontSize?.let { size ->
        size.getIntegerPartSizePx(context).takeIf { it > 0 }?.let { text.setSpan(AbsoluteSizeSpan(it), 0, fractionStart) }
        // Non-positive sizes add no span, leaving the surrounding text size in effect.
        if (fractionStart < text.length) {
            size.getFractionPartSizePx(context).takeIf { it > 0 }?.let { text.setSpan(AbsoluteSizeSpan(it), fractionStart, text.length) }
        }
    }
    config.fontColorStyle?.let { style ->
        text.setSpan(ForegroundColorSpan(style.integerPart.getColor(context)), 0, fractionStart)
        if (fractionStart < text.length) {
            // Without a fraction colour the fraction is painted like the integer part.
            val fraction = style.fractionPart ?: style.integerPart
            text.setSpan(ForegroundColorSpan(fraction.getColor(context)), fractionStart, text.length)
        }
    }
}
