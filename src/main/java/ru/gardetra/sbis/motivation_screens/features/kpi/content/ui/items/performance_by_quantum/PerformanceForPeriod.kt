/*
 * Describes one row of performance for a period, with an optional percent, an optional value and a
 * manual flag. A view holder reads the period label and percent colour from it, and toItem wraps
 * it into a list Item with its own helper and click action.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_by_quantum

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant
import ru.gardetra.sbis.motivation_screens.features.common.formatMonth
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Day
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * View-объект, описывающий в ячейке показатель за период [period].
 */
data class PerformanceForPeriod(
    val period: Period,
    val percent: Percent?,
    val value: ValueVariant?,
    val isManual: Boolean
) {

    /**
     * Null when there is no percent, because the color field of Percent is non-null.
     */
    fun getColorForPercent(context: Context) =
        percent?.color?.getColor(context)

    /**
     * A Day shows its day number and weekday, and any other Period type falls back to a month
     * label from startDate.
     */
    fun getPeriodForShow(context: Context) = when (period) {
        is Day -> {
            // The day number and the weekday are formatted separately so that only the weekday
            // gets the muted colour.
            val dayNum = DateFormatUtils.format(period.startDate, "dd")
            val dayOfWeek = DateFormatUtils.format(period.startDate, "E")
            // A non-breaking space keeps the day and the weekday on one line. The
            // exclusive-exclusive span keeps the colour from spreading to text inserted at either
            // edge.
            SpannableStringBuilder(dayNum)
                .append('\u00A0')
                .append(
                    dayOfWeek,
                    ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
        else -> formatMonth(period.startDate)
    }

    /**
     * Each item gets a new helper instance, and the click lambda is stored in Options.
     */
    fun toItem(
        onClickAction: () -> Unit
    ): Item<PerformanceForPeriod, PerformanceByQuantumViewHolder> =
        Item(
            data = this,
            viewHolderHelper = PerformanceByQuantumVHHelper(),
            options = Options(clickAction = onClickAction)
        )

}
