@file:JvmName("MoneyKt")

package ru.gardetra.sbis.motivation_common.money

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import java.math.BigDecimal
import ru.gardetra.sbis.motivation_common.utils.formatMoneyWithFraction
import ru.gardetra.sbis.motivation_common.R

/**
 * Маппинг кодогенерируемой сущности денег в UI сущность.
 */
fun ru.gardetra.sbis.motivation.generated.Money.toUiModel(valueFormatter: (BigDecimal) -> BigDecimal = { it }) : Money {
    // valueFormatter works on the exact BigDecimal; the result is only then narrowed to Double,
    // which may round it.
    return Money(valueFormatter(value).toDouble(), showDecimalPart, currencyUnicode)
}

/**
 * Преобразование модели денег в строку для дизплея, где дробная часть имела стиль под отображение "копеек".
 */
fun Money.toDisplayWithStyle(context: Context,
                             fractionalPartStyle: Int = R.style.MotivationUnitAppearance): Spannable {
    // A null value gives an empty string with no styling.
    return if (value != null) {
        withStyleForFractionalPart(context,
                formatMoneyWithFraction(value, showDecimalPart),
                fractionalPartStyle)
    } else {
        SpannableString("")
    }
}

/**
 * Преобразование модели денег в строку для дизплея, где дробная часть имела стиль под отображение "копеек".
 * При этом к сумме добавляется символ валюты.
 */
fun Money.toDisplayWithStyleAndCurrency(context: Context,
                                        fractionalPartStyle: Int = R.style.MotivationUnitAppearance): Spannable {
    // A null value still yields a space followed by the currency symbol, because the amount part
    // is just empty.
    return SpannableStringBuilder().append(toDisplayWithStyle(context, fractionalPartStyle)).append(' ').append(currencyUnicode)
}

/**
 * Преобразование модели денег в строку для дизплея, где дробная часть имела стиль под отображение "копеек".
 * При этом к сумме добавляется префикс.
 */
fun Money.toDisplayWithPrefix(context: Context, @StringRes prefixRes: Int,
                              fractionalPartStyle: Int = R.style.MotivationUnitAppearance): Spannable {
    return toDisplayWithPrefix(context, context.getString(prefixRes), fractionalPartStyle)
}

/**
 * Преобразование модели денег в строку для дизплея, где дробная часть имела стиль под отображение "копеек".
 * При этом к сумме добавляется префикс в виде [prefix].
 */
fun Money.toDisplayWithPrefix(context: Context, prefix: String,
                              fractionalPartStyle: Int = R.style.MotivationUnitAppearance): Spannable {
    // As above, a null value drops the prefix as well and returns an empty string.
    return if (value != null) {
        withStyleForFractionalPart(context,
                "$prefix ${formatMoneyWithFraction(value, showDecimalPart)}",
                fractionalPartStyle)
    } else {
        SpannableString("")
    }
}

/**
 * Преобразование строки [value] с применением стиля для дробной части.
 *
 * @param context        текущий контекст
 * @param value          входная строка
 * @param fractionPartStyle стиль для отображения дробной части
 */
fun withStyleForFractionalPart(
         context: Context, value: String,
         @StyleRes fractionPartStyle: Int = R.style.MotivationUnitAppearance
): SpannableString {
    // The last dot is used, so a dot inside a prefix is ignored whenever the amount itself has
    // one. For example, "1 234.50" gives 5, and the span covers ".50" (5..8).
    val dotPosition = value.lastIndexOf('.')
    return SpannableString(value).apply {
        val textAppearanceSpan = TextAppearanceSpan(context, fractionPartStyle)
        // No dot (-1), or a dot at index 0, leaves the text unstyled.
        if (dotPosition > 0) {
            setSpan(textAppearanceSpan, dotPosition, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
