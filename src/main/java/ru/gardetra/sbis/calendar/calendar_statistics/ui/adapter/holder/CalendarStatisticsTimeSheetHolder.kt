/*
 * Binds one timesheet row: a title, a day value and a duration detail, with their colours taken
 * from the item. The day value is given the shared day-column width. A background view and a left
 * indent are switched on or off by item flags. Every visual property is set on every bind, so
 * nothing carries over from a recycled row.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItemTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemTimeSheetBinding
import ru.gardetra.sbis.calendar.design.R

/**
 * ViewHolder для ячейки статистики времени в табеле.
 *
 * @property binding view binding для ячейки статистики времени в табеле.
 */
class CalendarStatisticsTimeSheetHolder private constructor(
    private val binding: CalendarStatisticsItemTimeSheetBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        CalendarStatisticsItemTimeSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Установка данных в холдер.
     *
     * @param data данные для ячейки статистики времени в табеле.
     * @param widthDayColumn ширина текущей ячейки в днях в пикселях.
     */
    fun bind(data: CalendarStatisticsItemTimeSheet, widthDayColumn: Int) {
        binding.apply {
            // The title has its own colour, while both value views share durationColor.
            calendarStatisticsItemTimeSheetTitle.setTextColor(data.titleColor.getColor(root.context))
            calendarStatisticsItemTimeSheetValue.setTextColor(data.durationColor.getColor(root.context))
            calendarStatisticsItemTimeSheetDurationValue.setTextColor(data.durationColor.getColor(root.context))
            calendarStatisticsItemTimeSheetTitle.text = data.title
            // The day value is shown only when duration.days is present. Otherwise the text is set
            // to null, which a TextView shows as empty.
            calendarStatisticsItemTimeSheetValue.text = data
                .duration
                .takeIf { it.days != null }
                ?.toSpannable(root.context)
            calendarStatisticsItemTimeSheetDurationValue.text = data.durationDetail

            calendarStatisticsItemTimeSheetValue.layoutParams.width = widthDayColumn
            // Assigning the same params object back makes the view apply the new width.
            calendarStatisticsItemTimeSheetValue.layoutParams = calendarStatisticsItemTimeSheetValue.layoutParams
            calendarStatisticsItemTimeSheetBkg.visibility = if (data.drawBackground) View.VISIBLE else View.GONE

            // Indented rows get the 16 standard padding on the left only. Other rows reset the
            // padding to zero so a recycled indented holder does not keep it.
            if (data.indent) {
                calendarStatisticsBlank.setPadding(binding.root.resources.getDimensionPixelSize(R.dimen.calendar_design_standard_padding_16), 0, 0, 0)
            } else {
                calendarStatisticsBlank.setPadding(0, 0, 0, 0)
            }
        }
    }
}
