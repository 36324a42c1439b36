package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.calendar_statistics.R

/**
 * Холдер для вставки пустой строки в таблицу отчёта.
 */
internal class CalendarStatisticsBlankHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * @param parent parent view
     */
    internal constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(
            R.layout.calendar_statistics_item_blank, parent, false
        )
    )

}
