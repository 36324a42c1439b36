/*
 * Money formatting, sum parsing and stub mapping helpers for expense reports. `formatTotalCost`
 * turns a nullable sum into text with `formatSum`, then `getSpannableStringForMoneyFraction`
 * styles its fractional part. `onSumChanged` parses user input into a `BigDecimal`, and
 * `setStubView` chooses stub content from a sync error code.
 */
package ru.gardetra.sbis.calendar.expense_report

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan

import androidx.annotation.StyleRes

import java.math.BigDecimal

import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

private fun formatSum(sum: Double?, isShowZero: Boolean): String = when {
    // `&&` binds tighter than `||`, so `null` always gives an empty string, while 0.0 gives one
    // only when `isShowZero` is false.
    sum == null || sum == 0.0 && !isShowZero -> ""
    else -> FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(sum, false)
}

/** Форматирует итоговую сумму [sum], выделяя дробную часть стилем [fractionPartStyle] */
internal fun formatTotalCost(
        context: Context,
        sum: Double?,
        isShowZero: Boolean = true,
        @StyleRes fractionPartStyle: Int = R.style.DocumentDetailTotalSumUnitAppearance
): SpannableString = formatSum(sum, isShowZero).run {
    getSpannableStringForMoneyFraction(this, context, fractionPartStyle)
}

@Suppress("GrazieInspection")
/**
 * Находит в строке [str] всё от последней точки до конца строки и устанавливает TextAppearanceSpan с [fractionPartStyle]
 */
private fun getSpannableStringForMoneyFraction(
        str: String, context: Context, @StyleRes fractionPartStyle: Int
): SpannableString {
    val spanIndex = str.lastIndexOf('.')
    val result =  SpannableString(str)
    val textAppearanceSpan = TextAppearanceSpan(context, fractionPartStyle)
    // `lastIndexOf` returns -1 when there is no dot, and 0 for a leading dot; both leave the text
    // unstyled. For "1 234.50" the span covers ".50".
    if (spanIndex > 0) {
        result.setSpan(textAppearanceSpan, spanIndex, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return result
}

/**
 * `compareTo` ignores scale, so 0.00 counts as zero, whereas `equals` would return false.
 */
internal fun BigDecimal.isZero() = compareTo(BigDecimal.ZERO) == 0

/**
 * Strips all whitespace before parsing, so "1 234.5" becomes 1234.5. Any parse failure yields
 * zero.
 */
internal fun onSumChanged(value: String): BigDecimal {
    val sum = try {
        val sumString = buildString {
            for (c in value)
                if (!c.isWhitespace()) append(c)
        }
        sumString.toDouble()
    } catch (e: Exception) {
        0.0
    }
    // Building from the Double's string keeps 0.1 as 0.1 rather than its exact binary expansion.
    return BigDecimal(sum.toString())
}

/**
 * Every other code maps to the generic error stub.
 */
internal fun setStubView(errorCode: SyncErrorCode): StubViewContent = when (errorCode) {
    SyncErrorCode.NETWORK_UNAVAILABLE -> StubViewCase.NO_CONNECTION.content
    SyncErrorCode.NOT_ENOUGH_RIGHTS -> StubViewCase.NO_PERMISSIONS.content
    else -> StubViewCase.SBIS_ERROR.content
}
