package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsHeaderTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemHeaderTimeSheetBinding
import ru.gardetra.sbis.calendar.calendar_statistics.utils.setResizableText

/**
 * Холдер для header отчёта табель учёта рабочего времени
 */
internal class CalendarStatisticsHeaderTimeSheetHolder private constructor(
    private val binding: CalendarStatisticsItemHeaderTimeSheetBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * @param data данные для отображения
     */
    fun bind(data: CalendarStatisticsHeaderTimeSheet) {
        // Title and postfix are passed separately, leaving it to setResizableText to join and fit
        // them. The third argument is always 3 for every header row, and the whole text is rebound
        // on each call.
        binding.calendarStatisticsItemHeaderTimeSheetText.setResizableText(
            data.title,
            data.postfix,
            3
        )
    }

    /**
     * @param parent parent view
     */
    internal constructor(parent: ViewGroup) : this(
        CalendarStatisticsItemHeaderTimeSheetBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
    )

}
