/*
 * Turns dates, periods and numbers into display strings and makes the URLs in a text clickable.
 * Most date helpers use SimpleDateFormat with the default locale. Half-year and quarter labels
 * build a Roman-numeral prefix from the DatePeriod flags and pick Russian or English words by
 * checking whether the default locale equals ru_RU. getFormattedYearWithPrefix then appends an
 * apostrophe and the two-digit year of the period start. Month names are lowercased or title-cased
 * through formatTitle, and formatNumberWithSeparator replaces the grouping separator of the
 * default number format.
 */
@file:JvmName("FormatUtilsKt")

package ru.gardetra.sbis.motivation.presentation.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.URLUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.theme.global_variables.TextColor

private const val HALF_YEAR_RU = "полугодие"
private const val HALF_YEAR_SHORT_RU = "пг"
private const val HALF_YEAR_EN = "halfyear"
private const val HALF_YEAR_SHORT_EN = "hy"

private const val QUARTER_RU = "квартал"
private const val QUARTER_SHORT_RU = "кв."
private const val QUARTER_EN = "quarter"

/**
 * Russian words are used only on an exact match with language ru and country RU, so a plain "ru"
 * locale falls back to the English words.
 */
private val localeRU = Locale("ru", "RU")
private const val TEMPLATE_ONLY_DAY = "d"

fun Date.dateWithShortMonthAsGenitiveAndShortYear(): String =
    SimpleDateFormat("dd MMM yy", Locale.getDefault()).format(this)

fun Date.formatDateShort(): String =
    SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(this)

/**
 * Gives the day number without zero padding, a space, then the genitive month name from
 * DateFormatUtils in lowercase.
 */
fun Date.formatDayMonthFull(): String {
    val month = DateFormatUtils.format(this, DateFormatTemplate.ONLY_MONTH_GENITIVE).lowercase(Locale.getDefault())
    val day = DateFormatUtils.format(this, TEMPLATE_ONLY_DAY)
    return "$day $month"
}

fun Date.formatDayMonthShort(): String {
    val month = DateFormatUtils.format(this, DateFormatTemplate.SHORT_MONTH).lowercase(Locale.getDefault())
    val day = DateFormatUtils.format(this, TEMPLATE_ONLY_DAY)
    return "$day $month"
}

/**
 * The label has no space before the year: the prefix "II hy" gives "II hy'" followed by the two
 * digits of the start year.
 */
fun DatePeriod.formatHalfYear(short: Boolean = false): String {
    return (this.from.getFormattedYearWithPrefix(this.getPeriodPrefixForHalfYear(short)))
}

/**
 * "LLLL" yields the full stand-alone month name, which formatTitle then capitalizes.
 */
fun Date.formatMonth(): String =
    SimpleDateFormat("LLLL", Locale.getDefault()).format(this).formatTitle()

fun Date.formatMonthYear(): String =
    this.getFormattedYearWithPrefix(this.formatMonth())

fun DatePeriod.formatQuarter(short: Boolean = false): String =
    this.from.getFormattedYearWithPrefix(this.getPeriodPrefixForQuarter(short))

fun String.formatTitle(): String {
    val lower = lowercase(Locale.getDefault())
    // The whole string is lowercased first, so "MARCH" becomes "March". The receiver must be
    // non-empty, because substring(0, 1) throws on an empty string.
    return lower.substring(0, 1).uppercase(Locale.getDefault()) + lower.substring(1)
}

fun Date.formatYear(): String =
    SimpleDateFormat("yyyy", Locale.getDefault()).format(this)


/**
 * With the default separator, 1234567 formats as "1 234 567".
 */
fun Int.formatNumberWithSeparator(separator: Char = ' '): String {
    return DecimalFormat().apply {
        decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
            groupingSeparator = separator
        }
    }.format(this)
}

fun Date.getFormattedYearWithPrefix(prefix: String): String {
    return "$prefix${SimpleDateFormat("''yy", Locale.getDefault()).format(this)}"
}

fun isStringAsDateShort(dateString: String): Boolean {
    // Only the start of the string has to parse, so trailing characters are ignored. The
    // formatter's default lenient mode also accepts out-of-range fields.
    return runCatching {
        SimpleDateFormat("dd.MM.yy", Locale.getDefault()).parse(dateString)
    }.isSuccess
}

fun Date.longFormat(): String =
    SimpleDateFormat("dd LLL yyyy", Locale.getDefault()).format(this)

fun prepareTextWithClickableLink(inputStr: String, context: Context): SpannableString {
    // Splitting on single spaces turns a double space into an empty part. Re-joining with single
    // spaces keeps the visible text identical to the input. Words separated by line breaks are not
    // split apart.
    val parts = inputStr.split(' ')
    val builder = SpannableStringBuilder()
    for (index in parts.indices) {
        val word = parts[index]
        // Each part that URLUtil accepts gets its own span, which opens exactly that word. The
        // link colour comes from the context passed in, not from the clicked view.
        if (URLUtil.isValidUrl(word)) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    CommonUtils.openLink(view.context, word)
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.color = TextColor.LINK.getValue(context)
                }
            }
            builder.append(word, clickableSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        else {
            builder.append(word)
        }
        if (index != parts.size - 1) {
            builder.append(' ')
        }
    }
    return SpannableString.valueOf(builder)
}

private fun DatePeriod.getPeriodPrefixForQuarter(short: Boolean): String =
    if (Locale.getDefault() == localeRU) {
        // The quarter number falls back to 4 whenever none of the first three flags is set.
        getPeriodNameWithNumber(
            if (short) QUARTER_SHORT_RU else QUARTER_RU,
            when {
                this.isFirstQuarter -> 1
                this.isSecondQuarter -> 2
                this.isThirdQuarter -> 3
                else -> 4
            }
        )
    } else {
        // The English branch always uses the full word and ignores short.
        getPeriodNameWithNumber(
            QUARTER_EN,
            when {
                this.isFirstQuarter -> 1
                this.isSecondQuarter -> 2
                this.isThirdQuarter -> 3
                else -> 4
            }
        )
    }

private fun DatePeriod.getPeriodPrefixForHalfYear(short: Boolean): String =
    if (Locale.getDefault() == localeRU) {
        getPeriodNameWithNumber(
            if (short) HALF_YEAR_SHORT_RU else HALF_YEAR_RU,
            if (this.isFirstHalfYear) 1 else 2
        )
    } else {
        getPeriodNameWithNumber(
            if (short) HALF_YEAR_SHORT_EN else HALF_YEAR_EN,
            if (this.isFirstHalfYear) 1 else 2
        )
    }

/**
 * Numbers 1 to 4 become Roman numerals before the name. Any other number returns the name alone.
 */
fun getPeriodNameWithNumber(prefix: String, number: Int): String = when (number) {
    1 -> "I $prefix"
    2 -> "II $prefix"
    3 -> "III $prefix"
    4 -> "IV $prefix"
    else -> prefix
}
