/*
 * Represents one vacation period as a list cell and builds its detail line of remaining and total
 * days. getDetailInfo assembles that text with both day counts coloured, and the binding adapter
 * at the end puts it into an SbisTextView from the layout. The two ComparableItem methods let the
 * list tell whether two cells stand for the same period and whether they show the same content.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods_without_count

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo
import ru.gardetra.sbis.cadres_documents.utils.formatWithoutTrailingZeros
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Shown in place of a day count that is null.
 */
private const val NO_DAY_SYMBOL = "_"

/**
 * Модель представления алгоритма вычисления доступных дней
 * ежегодного оплачиваемого отпуска без указания количетсва.
 *
 * @property info                 сведения об алгоритме вычисления количества доступных дней
 * @property needShowComment      нужно ли показывать комментарий под периодом
 */
internal class WorkingPeriodsWithoutCountItem(
    private val info: WithoutCountPeriodInfo,
    val needShowComment: Boolean = true
) :
    BaseCell(ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_working_periods_without_count_item),
    ComparableItem<WorkingPeriodsWithoutCountItem> {

    val title = info.period

    private fun appendSpace(builder: SpannableStringBuilder) = builder.append(" ")

    /**
     * Produces "<rest> <remaining> <out of> <all> <days>", with both numbers coloured by the
     * theme's textColor attribute. Each span starts at lastIndex, which is the space just
     * appended, and ends before the trailing space. For a rest text of 4 characters the builder
     * has length 5 and lastIndex 4; after "12" and a space lastIndex is 7, so the span [4, 7)
     * covers " 12".
     */
    fun getDetailInfo(context: Context): CharSequence {
        val remainingDays = info.daysRest?.formatWithoutTrailingZeros() ?: NO_DAY_SYMBOL
        val allDays = info.daysAll?.formatWithoutTrailingZeros() ?: NO_DAY_SYMBOL
        return SpannableString.valueOf(SpannableStringBuilder().apply {
            append(info.rest)
            appendSpace(this)
            val remainingDaysSpan = ForegroundColorSpan(context.getColorFromAttr(R.attr.textColor))
            val remainingDaysStart = lastIndex
            append(remainingDays)
            appendSpace(this)
            setSpan(remainingDaysSpan, remainingDaysStart, lastIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            append(context.getString(ru.gardetra.sbis.cadres_documents.R.string.cadres_documents_out_of))
            appendSpace(this)
            // A separate span object is created for each number, because setting the same span
            // instance again moves it instead of adding a second one.
            val allDaysSpan = ForegroundColorSpan(context.getColorFromAttr(R.attr.textColor))
            val allDaysStart = lastIndex
            append(allDays)
            appendSpace(this)
            setSpan(allDaysSpan, allDaysStart, lastIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            append(context.getString(ru.gardetra.sbis.cadres_documents.R.string.cadres_documents_vacations_days_short))
        })
    }

    /**
     * Identity depends only on the period info, so two cells with equal info count as the same row
     * even if needShowComment differs.
     */
    override fun areTheSame(otherItem: WorkingPeriodsWithoutCountItem): Boolean {
        return info == otherItem.info
    }

    override fun hasTheSameContent(otherItem: WorkingPeriodsWithoutCountItem): Boolean {
        return this == otherItem
    }

}

/**
 * Lets the layout bind an item to a text view through this attribute; the view's own context
 * supplies the colours and strings.
 */
@BindingAdapter("withoutCountPeriodDetails")
internal fun SbisTextView.setWithoutCountPeriodDetails(item: WorkingPeriodsWithoutCountItem) {
    text = item.getDetailInfo(context)
}
