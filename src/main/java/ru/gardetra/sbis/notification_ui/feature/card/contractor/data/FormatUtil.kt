/*
 * Formats the values shown on contractor notification cards: a currency sum, a count with its
 * plural noun, a styled multi-line block, and JSON array entries joined by line breaks, plus an
 * icon picked by a flag. formatInfoWithDetail runs three private append helpers in a fixed order
 * on one builder. Each helper records the builder's length before it appends, so its color span
 * covers only its own text. A typeface span over the whole text is applied last.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.data

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import org.json.JSONArray
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * @return Форматированное значение события по [value] и [currency]
 */
internal fun getSumData(
    value: Double?,
    currency: String?
) = value?.takeIf { v -> !java.lang.Double.isNaN(v) }?.let {
    // Reached only for a non-null, non-NaN value; otherwise getSumData returns null.
    val sum = FormatCurrencyUtil.formatRoundingCurrency(it, false)
    // Without a currency the bare formatted sum is returned; otherwise the currency follows after
    // one space.
    if (currency.isNullOrEmpty()) {
        sum
    } else {
        "$sum $currency"
    }
}

/**
 * @return Отформатированное [count] количества организаций попавших под события.
 */
internal fun getGroupContractorTitle(
    context: Context,
    count: Int
): String {
    val formattedCount = FormatUtils.formatCount(count)
    // An empty formatted count gives an empty title with no plural noun.
    return if (formattedCount.isEmpty()) {
        formattedCount
    } else {
        // The plural form is chosen from the raw count, not from its formatted text.
        formattedCount + " " + context.resources
            .getQuantityString(R.plurals.notification_contractor_title, count)
    }
}

/**
 * @return Отформатированный текст детальной информации об [info] в Roboto Regular
 */
internal fun formatInfoWithDetail(
    context: Context,
    prefix: String,
    info: String?,
    details: String,
    @ColorInt infoTextColor: Int = StyleColor.UNACCENTED.getTextColor(context)
): SpannableStringBuilder? {
    // Empty or null info returns null even when prefix and details are present.
    if (info.isNullOrEmpty()) {
        return null
    }
    return SpannableStringBuilder().apply {
        // The call order fixes the layout: the prefix and a line break, then the info, then a
        // space and the details.
        appendPrefix(prefix, context)
        appendInfo(info, infoTextColor)
        appendDetails(details, context)
        // Spans the whole text from 0 to length; EXCLUSIVE_INCLUSIVE lets text later appended at
        // the end take the typeface too.
        setSpan(
            CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(context)),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
}

private fun SpannableStringBuilder.appendInfo(
    info: String,
    @ColorInt infoTextColor: Int
) {
    // The start is taken before appending so the color span covers only the info text.
    val spanStart = length
    append(info)
    setSpan(
        ForegroundColorSpan(infoTextColor),
        spanStart,
        this.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

private fun SpannableStringBuilder.appendDetails(
    details: String,
    context: Context
) {
    // Empty details add nothing, not even the separating space.
    if (details.isEmpty()) {
        return
    }

    val spanStart = length
    // The leading space falls inside the unaccented color span.
    append(" ").append(details)
    setSpan(
        ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context)),
        spanStart,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

private fun SpannableStringBuilder.appendPrefix(
    prefix: String,
    context: Context
) {
    if (prefix.isEmpty()) {
        return
    }

    val spanStart = length
    // The line break puts the info on its own line below the prefix and is colored along with the
    // prefix.
    append(prefix).append("\n")
    setSpan(
        ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context)),
        spanStart,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Генерация строки с переносами по значениям массива [array].
 */
internal fun generateStringByArray(array: JSONArray?): String? {
    // A null or empty array gives null, not an empty string.
    if (array == null || array.length() == 0) return null
    return if (array.length() == 1) {
        array.optString(0)
    } else {
        // For example, the array a, b, c becomes a, b and c on three lines with no trailing line
        // break.
        val stringBuilder = StringBuilder(array.optString(0))
        for (i in 1 until array.length()) {
            stringBuilder.append("\n").append(array.optString(i))
        }
        stringBuilder.toString()
    }
}

/**
 * @return['thumbUp2' (true), 'alertNull' (false)]
 */
internal fun getIconByRegistryEventType(isPositive: Boolean): SabyIcon.Icon =
    if (isPositive) SabyIcon.Icon.thumbUp2 else SabyIcon.Icon.alertNull
