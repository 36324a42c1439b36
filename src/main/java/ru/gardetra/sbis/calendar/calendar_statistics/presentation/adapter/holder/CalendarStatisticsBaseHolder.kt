package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics

/** Базовый класс для холдеров виджета статистики.*/
internal abstract class CalendarStatisticsBaseHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Метод для связывания конкретной реализации холдера с сущностью статистики.
     *
     * @param statistics данные холдера.
     * */
    abstract fun bind(statistics: CalendarStatistics, position: Int)
}
