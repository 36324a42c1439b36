/*
 * Holds a flat list of DayGridItem entries (month labels, empty cells and days) and binds each one
 * to the holder of its kind. update replaces the whole list, reload adds a loaded page at the
 * start or the end, and updateDays rebinds only the days that changed. The lookup methods convert
 * between list positions and dates, and MonthCalendarLayoutManager calls isFullRow to give labels
 * a full row. Each change to items is followed by the matching notify call so that RecyclerView
 * positions stay in step with the list.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.GregorianCalendar
import ru.gardetra.sbis.design.period_picker.view.models.DayGridItem
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders.DayViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders.EmptyViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders.MonthLabelViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.utils.dayKey

/**
 * Адаптер календаря месяцев: названия месяцев, пустые ячейки и дни.
 *
 * @param listener слушатель нажатий.
 * @param isEnabled доступен ли выбор.
 */
internal class MonthModePeriodPickerAdapter(
    private val listener: MonthCalendarActionListener,
    private val isEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Single source for every position-based lookup and for binding; only update and reload change
     * it.
     */
    private val items = mutableListOf<DayGridItem>()

    /** Показать сетку [dayGrid]. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(dayGrid: List<DayGridItem>) {
        items.clear()
        items.addAll(dayGrid)
        notifyDataSetChanged()
    }

    /** Добавить подгруженную страницу [dayGrid] в конец ([addToEnd]) или в начало. */
    fun reload(dayGrid: List<DayGridItem>, addToEnd: Boolean) {
        if (addToEnd) {
            // start is read before adding so the insert notice points at the first new item. For
            // example, 40 items plus a 35-item page notifies 35 inserts starting at position 40.
            val start = items.size
            items.addAll(dayGrid)
            notifyItemRangeInserted(start, dayGrid.size)
        } else {
            // Prepending moves every existing item down by dayGrid.size. Notifying an insert at 0
            // tells RecyclerView that the old positions shifted by that count.
            items.addAll(0, dayGrid)
            notifyItemRangeInserted(0, dayGrid.size)
        }
    }

    /** Перерисовать дни [changedDays]. */
    fun updateDays(changedDays: Set<Calendar>) {
        // The changed days are reduced to a set of dayKey values, so each list item is checked
        // once against all of them. An empty set triggers no notifications.
        val keys = changedDays.map { it.dayKey() }.toSet()
        items.forEachIndexed { index, item ->
            if (item is DayGridItem.Day && item.date.dayKey() in keys) notifyItemChanged(index)
        }
    }

    /** Дата элемента в позиции [position] (для месяца и пустой ячейки - первый день месяца). */
    fun getDateByPosition(position: Int): Calendar {
        // The position is clamped into range: a negative value maps to 0 and a value past the end
        // maps to the last item. For example, with 10 items position 15 reads item 9. On an empty
        // list the lookup yields null and the current date is returned.
        val item = items.getOrNull(position.coerceIn(0, (items.size - 1).coerceAtLeast(0))) ?: return Calendar.getInstance()
        // A label or empty cell has no day of its own, so it gives day 1 of its month and year.
        return if (item is DayGridItem.Day) item.date else GregorianCalendar(item.year, item.month, 1)
    }

    /** Позиция дня [date]; если его нет - позиция его месяца или 0. */
    fun getPosition(date: Calendar): Int {
        val key = date.dayKey()
        val dayPosition = items.indexOfFirst { it is DayGridItem.Day && it.date.dayKey() == key }
        if (dayPosition >= 0) return dayPosition
        // If the day is not in the list, the search falls back to its month's label. If that is
        // missing too, the result is 0.
        return getFirstMonthPosition(date.get(Calendar.MONTH), date.get(Calendar.YEAR), hasHeader = true)
    }

    /** Позиция начала месяца [monthNumber] года [year]: названия ([hasHeader]) или первого дня. */
    fun getFirstMonthPosition(monthNumber: Int, year: Int, hasHeader: Boolean): Int {
        val position = items.indexOfFirst {
            it.year == year && it.month == monthNumber && (if (hasHeader) it is DayGridItem.MonthLabel else it is DayGridItem.Day)
        }
        // indexOfFirst returns -1 when nothing matches, and this turns it into 0, so a caller
        // cannot tell a missing month from position 0.
        return position.coerceAtLeast(0)
    }

    /** Месяц элемента в позиции [position]; без элемента - [defaultMonth]. */
    fun getMonthByPosition(position: Int, defaultMonth: Int): Int = items.getOrNull(position)?.month ?: defaultMonth

    /** Год элемента в позиции [position]. */
    fun getYearByPosition(position: Int): Int = items.getOrNull(position)?.year ?: Calendar.getInstance().get(Calendar.YEAR)

    /** Занимает ли элемент в позиции [position] всю строку. */
    fun isFullRow(position: Int): Boolean = items.getOrNull(position) is DayGridItem.MonthLabel

    /**
     * These types must match the casts in onBindViewHolder. A viewType that onCreateViewHolder
     * does not recognise falls back to EmptyViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DayGridItem.Day -> DayViewHolder.ITEM_TYPE
        is DayGridItem.Empty -> EmptyViewHolder.ITEM_TYPE
        is DayGridItem.MonthLabel -> MonthLabelViewHolder.ITEM_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        DayViewHolder.ITEM_TYPE -> DayViewHolder(parent, listener, isEnabled)
        MonthLabelViewHolder.ITEM_TYPE -> MonthLabelViewHolder(parent, listener, isEnabled)
        else -> EmptyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having created the matching holder for this position;
        // empty cells need no binding.
        when (val item = items[position]) {
            is DayGridItem.Day -> (holder as DayViewHolder).bind(item)
            is DayGridItem.MonthLabel -> (holder as MonthLabelViewHolder).bind(item)
            is DayGridItem.Empty -> Unit
        }
    }

    override fun getItemCount(): Int = items.size
}
