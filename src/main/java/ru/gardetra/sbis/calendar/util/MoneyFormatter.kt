/*
 * Formats a Double as a decimal string with space-separated groups of three digits and a dot as
 * the decimal separator. It then wraps that string in a Spannable, where the part before the last
 * dot and the part from the dot onward can each get their own color and absolute text size. The
 * private formatting step sets up the two shared format fields again on every call, so they always
 * hold the settings of the latest call.
 */
package ru.gardetra.sbis.calendar.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Класс для форматирования суммы.
 *
 */
internal open class MoneyFormatter {

    /**
     * Reused across calls and reconfigured by formatMoney each time rather than created per call.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat()
    private val pointSymbols: DecimalFormatSymbols = DecimalFormatSymbols()

    /**
     * Форматирование суммы.
     */
    private fun formatMoney(money: Double, withFractionalPart: Boolean = true, maxFractionDigits: Int = 2): String =
            with(pointSymbols) {
                groupingSeparator = ' '
                decimalSeparator = '.'
                with(decimalFormat) {
                    isGroupingUsed = true
                    groupingSize = 3
                    // Assigned after the separators are set so the format uses the space and the
                    // dot.
                    decimalFormatSymbols = pointSymbols
                    // With the defaults, 1234567.25 gives "1 234 567.25"; with withFractionalPart
                    // false it gives "1 234 567".
                    val fractionDigits = if (withFractionalPart) maxFractionDigits else 0
                    maximumFractionDigits = fractionDigits
                    minimumFractionDigits = fractionDigits
                    this
                }
            }.format(money)

    /**
     * Форматирование суммы в [Spannable] с раскрашиванием целой и дробной частей
     */
    fun formatMoneyWithColors(sum: Double,
                              @ColorInt mainColor: Int? = null,
                              mainTextSize: Int? = null,
                              @ColorInt suffixColor: Int? = null,
                              suffixTextSize: Int? = null): Spannable {
        val money = formatMoney(sum)
        val result = SpannableStringBuilder(money)
        // For "1 234.50" the position is 5, so the main spans cover "1 234" and the suffix spans
        // cover ".50". A string with no dot comes back without spans.
        val position = result.lastIndexOf(".")
        if (position != -1) {
            // Each span is added only when its argument is non-null.
            mainColor?.let { result.setSpan(ForegroundColorSpan(it), 0, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            suffixColor?.let { result.setSpan(ForegroundColorSpan(it), position, money.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            mainTextSize?.let { result.setSpan(AbsoluteSizeSpan(it), 0, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            suffixTextSize?.let { result.setSpan(AbsoluteSizeSpan(it), position, money.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return result
    }
}
