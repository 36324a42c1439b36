/*
 * Formatting and view helpers for the document screen: money sums with an optional approximate
 * mark and a styled fraction, date ranges, a Moscow-relative time zone label, error stubs chosen
 * by sync error code, and the employee list adapter. formatTotalCost runs formatSum and then
 * getSpannableStringForMoneyFraction, which styles only the text from the last dot onward.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import ru.gardetra.sbis.calendar.docs.durv_document.R
import ru.gardetra.sbis.calendar.docs.durv_document.presentation.adapter.EmployeeViewAdapter
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.wtm_doc.generated.EmployeeInfoDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

private fun addApproximate(text: String, addApproximate: Boolean) = if (addApproximate) "≈ $text" else text

/**
 * Null and zero both give an empty string, which then gets no span. Whole sums use the plain
 * currency format and others use the format that always shows decimals; for example, 1250.5 leaves
 * a remainder of 0.5 and goes to the decimal format.
 */
private fun formatSum(sum: Double?, addApproximate: Boolean): String =
        if (sum == null || sum == 0.0) {
            ""
        } else {
            addApproximate(
                    if (sum % 1 == 0.0) {
                        FormatCurrencyUtil.formatCurrency(sum, false)
                    } else {
                        FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(sum, false)
                    },
                    addApproximate
            )
        }

internal fun formatTotalCost(context: Context,
                             sum: Double?,
                             addApproximate: Boolean): SpannableString =
        getSpannableStringForMoneyFraction(
                formattedSum = formatSum(sum, addApproximate),
                context = context,
                fractionPartStyle = R.style.DocumentDetailTotalSumUnitAppearance
        )

/**
 * Checks run from year to month to day of month, so each later branch knows the earlier parts
 * match. The start date drops the parts it shares with the end, and two dates on the same day give
 * one full date. The Date getters used here read fields in the default time zone.
 */
internal fun getDatePeriodString(timeStart: Date, timeEnd: Date): String =
        when {
            timeStart.year != timeEnd.year -> {
                DateFormatUtils.format(timeStart, DateFormatTemplate.DATE_WITH_FULL_MONTH_SHORT_DAY_WITH_YEAR) +
                        " - " +
                        DateFormatUtils.format(timeEnd, DateFormatTemplate.DATE_WITH_FULL_MONTH_SHORT_DAY_WITH_YEAR)

            }
            timeStart.month != timeEnd.month -> {
                DateFormatUtils.format(timeStart, DateFormatTemplate.DAY_WITH_MONTH) +
                        " - " +
                        DateFormatUtils.format(timeEnd, DateFormatTemplate.DATE_WITH_FULL_MONTH_SHORT_DAY_WITH_YEAR)
            }
            timeStart.date != timeEnd.date -> {
                DateFormatUtils.format(timeStart, DateFormatTemplate.ONLY_DAY) +
                        " - " +
                        DateFormatUtils.format(timeEnd, DateFormatTemplate.DATE_WITH_FULL_MONTH_SHORT_DAY_WITH_YEAR)
            }
            else -> {
                DateFormatUtils.format(timeStart, DateFormatTemplate.DATE_WITH_FULL_MONTH_SHORT_DAY_WITH_YEAR)
            }
        }

private fun getSpannableStringForMoneyFraction(formattedSum: String,
                                               context: Context,
                                               @StyleRes fractionPartStyle: Int): SpannableString {
    // Index 0 is excluded by the check below, and a string without a dot gets no span; in "1
    // 250.50" the dot sits at index 5, so ".50" takes fractionPartStyle.
    val decimalPointIndex = formattedSum.lastIndexOf('.')
    val spannableString = SpannableString(formattedSum)
    val subtextSpan = TextAppearanceSpan(context, fractionPartStyle)
    if (decimalPointIndex > 0) {
        spannableString.setSpan(
                subtextSpan,
                decimalPointIndex,
                formattedSum.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

// The value is in minutes and is shown as whole hours.
private fun printWithSign(value: Int): String {
    // Integer division truncates toward zero: 180 gives "+3" and -120 gives "-2", since negative
    // numbers already carry their minus sign.
    val hourValue = value / 60
    return if (hourValue > 0) "+$hourValue" else "$hourValue"
}

internal fun formatTimeZone(timeZone: Int): String =
        if (timeZone != 0) {
            String.format("MSK / Δ%s", printWithSign(timeZone))
        } else {
            ""
        }

internal fun setStubView(errorCode: SyncErrorCode, errorMessage: String?): StubViewContent {
    return when(errorCode) {
        SyncErrorCode.NETWORK_UNAVAILABLE -> StubViewCase.NO_CONNECTION.content
        SyncErrorCode.NOT_ENOUGH_RIGHTS -> StubViewCase.NO_PERMISSIONS.content
        else -> StubViewCase.SBIS_ERROR.getContent(details = errorMessage)
    }
}

internal fun setEmployeeList(view: RecyclerView, list: ArrayList<EmployeeInfoDto>?, addApproximate: Boolean) {
    // A new adapter replaces any earlier one on every call, and list is passed on as is, null
    // included.
    view.adapter = EmployeeViewAdapter(addApproximate)
    (view.adapter as EmployeeViewAdapter).setData(list)
}
