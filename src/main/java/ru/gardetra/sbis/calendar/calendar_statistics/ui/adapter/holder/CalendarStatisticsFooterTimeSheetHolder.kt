package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemFooterTimeSheetBinding

/**
 * Холдер для дополнительного footer отчёта табель учёта рабочего времени
 */
internal class CalendarStatisticsFooterTimeSheetHolder private constructor(
    view: CalendarStatisticsItemFooterTimeSheetBinding
) : RecyclerView.ViewHolder(view.root) {

    /**
     * @param parent parent view
     */
    internal constructor(parent: ViewGroup) : this(
        CalendarStatisticsItemFooterTimeSheetBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
    )

}
