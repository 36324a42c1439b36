/*
 * Turns a working period model into the text of an SbisTextView through a data-binding adapter,
 * showing each date followed by a muted short weekday. Both halves go through the same private
 * appender with one shared year flag, so start and end always use the same format.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.databinding.BindingAdapter

import java.util.Date

import ru.gardetra.sbis.cadres_documents.CadresDocumentsPlugin
import ru.gardetra.sbis.cadres_documents.utils.needShowYear
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.formatMonthShortGenitive
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

@BindingAdapter("workingPeriodText")
internal fun SbisTextView.setWorkingPeriodText(model: WorkingPeriodModel) {
    // When either bound is missing the adapter returns early and leaves the view's current text as
    // it was.
    val start = model.start?.toDate() ?: return
    val end = model.end?.toDate() ?: return

    val resourceProvider = CadresDocumentsPlugin.dependencies.commonSingletonComponent.resourceProvider
    val needShowYear = needShowYear(model.start, model.end)

    val stringBuilder = SpannableStringBuilder()
        .appendDate(needShowYear, resourceProvider, this, start)
        .append(" - ")
        .appendDate(needShowYear, resourceProvider, this, end)

    text = SpannableString.valueOf(stringBuilder)
}

private fun SpannableStringBuilder.appendDate(
    needShowYear: Boolean,
    provider: ResourceProvider,
    view: SbisTextView,
    date: Date
) = apply {
    // With the year, the numeric template is used with every dot stripped out; otherwise the day
    // number and a short genitive month name are joined by a space.
    if (needShowYear) {
        append(
            DateFormatUtils.format(
                date,
                DateFormatTemplate.SHORT_DATE_SHORT_MONTH_SHORT_YEAR
            ).replace(".", "")
        )
    } else {
        append(DateFormatUtils.format(date, DateFormatTemplate.ONLY_DAY))
        append(" ")

        append(formatMonthShortGenitive(date, provider))
    }
    append(", ")

    // lastIndex points at the space appended after the comma, so the colour span covers that space
    // and the weekday; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
    val color = ForegroundColorSpan(view.context.getColorFromAttr(R.attr.unaccentedTextColor))
    val spaceStartIndex = lastIndex
    append(DateFormatUtils.format(date, DateFormatTemplate.SHORT_WEEK))
    setSpan(color, spaceStartIndex, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
