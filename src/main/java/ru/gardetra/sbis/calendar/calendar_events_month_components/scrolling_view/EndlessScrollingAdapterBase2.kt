package ru.gardetra.sbis.calendar.calendar_events_month_components.scrolling_view

import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate

/**
 * Адаптер для [EndlessScrollingCalendarView]
 */
abstract class EndlessScrollingAdapterBase2<DATA> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_EVENTS = 1
    }

    /** Дата, соответствующая нулевому моменту времени */
    val localDateZero = LocalDate(0L)

    /**
     * Every date takes two adjacent positions: an even header followed by an odd events item.
     */
    override fun getItemViewType(position: Int): Int = if (position % 2 == 0) TYPE_HEADER else TYPE_EVENTS

    var data: MutableMap<LocalDate, DATA> = mutableMapOf()

    /**
     * Метод для получения даты по позиции. при получении по ней позиции - адаптер возвращает позицию на 1 меньше, нужно что бы она совпадала
     */
    abstract fun dateByPosition(position: Int): LocalDate

    /**
     * Метод для получения позиции по дате
     */
    abstract fun positionOfDate(date: LocalDate): Int

    /**
     * Метод для получения позиции по дате
     */
    fun positionOfDateForScroll(date: LocalDate): Int = positionOfDate(date) + 1

    /**
     * The list is endless in practice; positions map to dates only through dateByPosition and
     * positionOfDate.
     */
    override fun getItemCount(): Int = Integer.MAX_VALUE
}
