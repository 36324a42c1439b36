package ru.gardetra.sbis.calendar.date.days_picker.adapter

import android.content.Context
import java.util.TreeMap
import org.joda.time.Days
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.days_picker.data.DayBaseModel
import ru.gardetra.sbis.calendar.date.days_picker.items.LegendDayView2
import ru.gardetra.sbis.calendar.date.view.selector.AdapterNotifier

/**
 * An endless version of adapter for items created by dayItemCreator and displaying a calendar.
 * Days without data are bound with empty info.
 *
 * @param dayItemCreator метод создания день.
 * @see LegendDayView2
 */
@Suppress("UNUSED")
internal class DaysPickerEndlessAdapter<DATA : DayBaseModel, DAY_ITEM : LegendDayView2<DATA>>(private val currentDateScrollLimit: Boolean,
                                                                                             dayItemCreator: Context.() -> DAY_ITEM)
    : DaysPickerAdapterBase<DATA, DAY_ITEM>(dayItemCreator), AdapterNotifier{

    /**
     * Данные о днях.
     */
    val data: TreeMap<LocalDate, DATA> = TreeMap()

    /**
     * Возвращает данные по дате.
     * @param date дата дня.
     */
    fun getDataByDate(date: LocalDate): DATA? {
        // Dates with no stored data yield null, and the holder binds them as empty days.
        return if (data.containsKey(date)) data[date] else null
    }

    /**
     * The count acts as an unbounded list. Each position maps to a date counted from
     * startDateToCountFrom.
     */
    override fun getItemCount() = Int.MAX_VALUE

    /**
     * Возвращает позицию объекта на карусели.
     * @param date дата дня.
     * @param currentDateScrollLimit Флаг лимитирования скрола.
     */
    fun positionOfDate(date: LocalDate, currentDateScrollLimit: Boolean) =
            Days.daysBetween(startDateToCountFrom(currentDateScrollLimit), date).days

    /**
     * Set given chunk of data to the internal storage and notify visible items changed.
     */
    fun setData(days: Collection<DATA>, firstVisiblePos: Int, lastVisiblePos: Int, cleanOldData: Boolean = false) {
        if (cleanOldData) {
            data.clear()
            notifyItemRangeChanged(firstVisiblePos, lastVisiblePos - firstVisiblePos + 1)
        }
        days.forEach {
            // Relies on DATA equality, so days equal to the stored ones cause no rebind.
            if (data[it.date] != it) {
                data[it.date] = it
                val positionOfDate = positionOfDate(it.date, currentDateScrollLimit)
                // Only visible positions are notified. Off-screen days read the map when they are
                // next bound.
                if (positionOfDate in firstVisiblePos..lastVisiblePos) notifyItemChanged(positionOfDate(it.date, currentDateScrollLimit))
            } }
    }

    /**
     * Возвращает дату, от которой отсчитываются позиции на карусели.
     * @param currentDateScrollLimit Флаг лимитирования скрола.
     */
    internal fun startDateToCountFrom(currentDateScrollLimit: Boolean): LocalDate {
        // This is recomputed on every call, so positions shift by one when the current day
        // changes. With the limit, today itself is position -1.
        return if (currentDateScrollLimit)
            LocalDate.now().plusDays(1)
        else
            LocalDate(0)
    }

    override fun onBindViewHolder(holder: DaysPickerHolder<DATA>, position: Int) {
        // With the limit on, position 3 is four days after today.
        val date = startDateToCountFrom(currentDateScrollLimit).plusDays(position)
        // The wrapper reads onDayClicked at click time, so a later handler applies without
        // rebinding.
        holder.bind(getDataByDate(date), date, onDayClicked = { d -> onDayClicked?.invoke(d) })
    }
}
