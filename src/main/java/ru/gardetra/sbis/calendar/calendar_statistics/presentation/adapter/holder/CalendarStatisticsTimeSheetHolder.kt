/*
 * Fills a time-sheet row of the statistics list from a CalendarStatisticsItemTimeSheet. It sets
 * the colours, title, duration texts, the value column width, background visibility and left
 * indent. Every bind sets each of these, so a recycled holder keeps nothing from its previous
 * item.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder

import androidx.core.view.isVisible

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItemTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemTimeSheetBinding
import ru.gardetra.sbis.calendar.design.R

/**
 * ViewHolder элемента с табелем для списков.
 */
internal class CalendarStatisticsTimeSheetHolder(
    private val viewBinding: CalendarStatisticsItemTimeSheetBinding
) : CalendarStatisticsBaseHolder(viewBinding.root) {

    private fun CalendarStatisticsItemTimeSheet.addPadding(): Boolean =
        indent

    override fun bind(statistics: CalendarStatistics, width: Int) {
        // The cast throws ClassCastException if this holder is handed any other CalendarStatistics
        // type.
        val timeSheetStatistics = statistics as CalendarStatisticsItemTimeSheet
        with(viewBinding) {
            calendarStatisticsItemTimeSheetTitle.setTextColor(statistics.titleColor)
            calendarStatisticsItemTimeSheetValue.setTextColor(statistics.durationColor)
            calendarStatisticsItemTimeSheetDurationValue.setTextColor(statistics.durationColor)
            calendarStatisticsItemTimeSheetTitle.text = timeSheetStatistics.title
            // The duration is formatted only when it has days; otherwise the text becomes null and
            // the value field is emptied.
            calendarStatisticsItemTimeSheetValue.text = timeSheetStatistics.duration.takeIf {
                it.days != null
            }?.toSpannable(root.context.getString(R.string.calendar_design_statistics_item_detail_day_duration))

            calendarStatisticsItemTimeSheetDurationValue.text = timeSheetStatistics.durationDetail
            calendarStatisticsItemTimeSheetValue.layoutParams.width = width
            // Reassigning the same params object goes through setLayoutParams, which requests a
            // new layout so the width set above takes effect.
            calendarStatisticsItemTimeSheetValue.run {
                layoutParams = layoutParams
            }

            calendarStatisticsItemTimeSheetBkg.isVisible = statistics.drawBackground
            // Both branches set the padding, so a reused view never keeps the standard indent from
            // an earlier item.
            if (timeSheetStatistics.addPadding()) {
                calendarStatisticsBlank.setPadding(
                    root.resources.getDimensionPixelSize(R.dimen.calendar_design_standard_padding_16), 0, 0, 0
                )
            } else {
                calendarStatisticsBlank.setPadding(0, 0, 0, 0)
            }
        }
    }
}
