package ru.gardetra.sbis.calendar.date.days_picker.adapter

import android.content.Context
import kotlin.ranges.coerceAtMost
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.days_picker.data.DayBaseModel
import ru.gardetra.sbis.calendar.date.days_picker.items.LegendDayView2

/**
 * Transient adapter for list of calendar-like items -- each item displaying a date.
 *
 * @param dayItemCreator метод получения дня.
 * @see LegendDayView2
 */
internal class DaysPickerDiscreteAdapter<D : DayBaseModel, DAY_ITEM : LegendDayView2<D>>(
        dayItemCreator: Context.() -> DAY_ITEM
) : DaysPickerAdapterBase<D, DAY_ITEM>(dayItemCreator) {

    /**
     * Лист дней.
     */
    var items: List<D> = listOf()
        set(newContent) {
            // Any assignment rebinds every item, even when the new list equals the old one.
            field = newContent
            notifyDataSetChanged()
        }

    /**
     * Positions map one-to-one onto list indexes; an empty list shows nothing.
     */
    override fun getItemCount() = items.size

    /**
     * Возвращает позицию дня.
     * @param date дата по которой осуществляется поиск позиции дня.
     */
    @Suppress("UNUSED")
    fun positionOfDate(date: LocalDate) = items.indexOfFirst { it.date == date }
            .inc()
            .coerceAtMost(items.size)

    override fun onBindViewHolder(holder: DaysPickerHolder<D>, position: Int) {
        // Each item is bound with its own date. Positions stay below getItemCount, so indexing is
        // in range.
        items[position].let { holder.bind(it, it.date, onDayClicked) }
    }
}
