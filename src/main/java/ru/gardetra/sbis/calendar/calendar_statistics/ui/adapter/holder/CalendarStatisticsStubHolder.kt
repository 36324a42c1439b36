/*
 * Inflates the calendar_statistics_item_stub layout without attaching it to the parent. There is
 * no bind method, so the row shows only what that layout holds.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_statistics.R

/**
 * Заглушкой для правильного расчета размеров колонок статистики времени.
 */
class CalendarStatisticsStubHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(
            R.layout.calendar_statistics_item_stub,
            parent,
            false
        )
    )

}
