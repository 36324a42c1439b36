/*
 * Holds the loaded calendar data and keeps the selection flags on all of it consistent with one
 * stored period. That data is the month-mode day grid, the year-mode years with their month,
 * quarter and half-year quanta, and the row of year labels. Every select and deselect call goes
 * through applySelection, which strips the time from the bounds and then recomputes the flags of
 * every day, month label and quantum. merge adds another page's data at either end and reapplies
 * the stored period, so the new items show it too. updateCounters and updateMarkedYears change
 * items in place and return only what changed, so a caller can refresh just those cells.
 */
package ru.gardetra.sbis.design.period_picker.view.models

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models.QuantumDrawableType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models.QuantumPosition
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.utils.dayKey
import ru.gardetra.sbis.design.period_picker.view.utils.removeTime

/**
 * Загруженные данные календаря: сетка дней по месяцам, годы с квантами и строка годов, а также
 * выбранный период, отмеченный в этих данных.
 *
 * @property dayGrid сетка календаря месяцев.
 * @property yearModeCalendar годы календаря годов.
 * @property yearLabelsGrid строка годов.
 */
@Parcelize
internal class CalendarStorage(
    val dayGrid: MutableList<DayGridItem> = mutableListOf(),
    val yearModeCalendar: MutableList<QuantumItemModel.YearModel> = mutableListOf(),
    val yearLabelsGrid: MutableList<QuantumItemModel.YearLabelModel> = mutableListOf(),
    internal var selectionStart: Calendar? = null,
    internal var selectionEnd: Calendar? = null
) : Parcelable {

    /**
     * Last year passed to updateMarkedYears, used to skip repeated calls. It is not parcelled, so
     * after restore it is null and the next call always rescans the labels.
     */
    @IgnoredOnParcel
    private var markedYear: Int? = null

    /** Отметить выбранным период с [start] по [end] (без конца - только начало). */
    fun selectPeriod(start: Calendar?, end: Calendar?) = applySelection(start, end)

    /** Снять выбор периода. */
    @Suppress("UNUSED_PARAMETER")
    fun deselectPeriod(startPeriod: Calendar?, endPeriod: Calendar?) = applySelection(null, null)

    /** Выбрать дни с [start] по [end]; [isComplete] - период выбран полностью. */
    @Suppress("UNUSED_PARAMETER")
    fun selectDays(start: Calendar, end: Calendar?, isComplete: Boolean = true) = applySelection(start, end)

    /** Выбрать квант (месяц, квартал, полугодие) с [start] по [end]. */
    fun selectQuantum(start: Calendar, end: Calendar?) = applySelection(start, end)

    /** Выбрать годы с [start] по [end]. */
    fun selectYear(start: Calendar, end: Calendar?) = applySelection(start, end)

    /** Обновить счётчики дней [counters] (ключ - начало дня); возвращает изменённые дни. */
    fun updateCounters(counters: Map<Long, Int>): Set<Calendar> {
        // Collects the dates of days whose counter actually changed; days with an equal counter
        // are left out.
        val changed = mutableSetOf<Calendar>()
        dayGrid.forEach { item ->
            if (item is DayGridItem.Day) {
                // A day missing from the map keeps its old counter, so a partial map touches only
                // the days it names.
                val counter = counters[item.date.dayKey()] ?: return@forEach
                if (item.counter != counter) {
                    item.counter = counter
                    // date builds a new GregorianCalendar on each read, so the returned set holds
                    // fresh objects, not grid state.
                    changed += item.date
                }
            }
        }
        return changed
    }

    /** Отметить в строке годов видимый год [year]; возвращает индексы изменённых годов. */
    fun updateMarkedYears(year: Int): Set<Int> {
        // Repeating the same year returns an empty set without scanning. For example, calling with
        // 2024 twice returns the changed indices the first time and nothing the second.
        if (markedYear == year) return emptySet()
        markedYear = year
        val changed = mutableSetOf<Int>()
        yearLabelsGrid.forEachIndexed { index, label ->
            val isMarked = label.year == year
            if (label.isMarked != isMarked) {
                label.isMarked = isMarked
                changed += index
            }
        }
        return changed
    }

    /** Добавить данные [other] в конец ([toEnd]) или в начало. */
    fun merge(other: CalendarStorage, toEnd: Boolean) {
        // The incoming page goes after the existing items when toEnd is true and before them
        // otherwise. In both cases it keeps its own internal order.
        if (toEnd) {
            dayGrid.addAll(other.dayGrid)
            // Years already present, matched by year number, are skipped, so overlapping pages do
            // not duplicate year entries. Day items are added as they are, with no such check.
            yearModeCalendar.addAll(other.yearModeCalendar.filter { y -> yearModeCalendar.none { it.year == y.year } })
            yearLabelsGrid.addAll(other.yearLabelsGrid.filter { y -> yearLabelsGrid.none { it.year == y.year } })
        } else {
            // addAll at index 0 puts the whole incoming block ahead of the existing items in its
            // own order.
            dayGrid.addAll(0, other.dayGrid)
            yearModeCalendar.addAll(0, other.yearModeCalendar.filter { y -> yearModeCalendar.none { it.year == y.year } })
            yearLabelsGrid.addAll(0, other.yearLabelsGrid.filter { y -> yearLabelsGrid.none { it.year == y.year } })
        }
        // Reapplies the stored period so the newly added items get flags matching it.
        applySelection(selectionStart, selectionEnd)
    }

    /**
     * Recomputes all selection flags from scratch. Items outside the period are cleared, so no
     * flag from an earlier period survives.
     */
    private fun applySelection(start: Calendar?, end: Calendar?) {
        selectionStart = start?.removeTime()
        selectionEnd = end?.removeTime()
        val from = selectionStart
        // With no end, the period is a single day. For example, start 5 May and end null select
        // only 5 May, and that day is both period start and period end.
        val to = selectionEnd ?: selectionStart
        val fromKey = from?.dayKey()
        val toKey = to?.dayKey()
        dayGrid.forEach { item ->
            when (item) {
                is DayGridItem.Day -> {
                    val key = item.date.dayKey()
                    // The range is inclusive at both ends. With no start, fromKey is null, so
                    // nothing is selected and no day key can equal it.
                    item.isSelected = fromKey != null && toKey != null && key in fromKey..toKey
                    item.isPeriodStart = key == fromKey
                    item.isPeriodEnd = key == toKey
                }
                is DayGridItem.MonthLabel -> item.isMarked = fromKey != null && toKey != null &&
                    monthStart(item.year, item.month) >= fromKey && monthEnd(item.year, item.month) <= toKey
                is DayGridItem.Empty -> Unit
            }
        }
        // Months are laid out three per row, quarters four and half-years two. The column count
        // decides which items count as neighbours.
        yearModeCalendar.forEach { year ->
            markQuanta(year.months, fromKey, toKey, columns = 3)
            markQuanta(year.quarters, fromKey, toKey, columns = 4)
            markQuanta(year.halfYears, fromKey, toKey, columns = 2)
        }
        // Int.MAX_VALUE treats the year labels as one row: there are no top or bottom neighbours
        // and no row wrap.
        markQuanta(yearLabelsGrid, fromKey, toKey, columns = Int.MAX_VALUE)
    }

    /**
     * The first pass records which items lie fully inside the period, so the second pass can look
     * at the neighbours of each item.
     */
    private fun markQuanta(items: List<QuantumItemModel>, fromKey: Long?, toKey: Long?, columns: Int) {
        val selected = items.map { item ->
            fromKey != null && toKey != null && item.startDate.timeInMillis >= fromKey && item.endDate.timeInMillis <= toKey
        }
        items.forEachIndexed { index, item ->
            if (!selected[index]) {
                // An unselected item loses only its drawable type; its placement type is left as
                // it was.
                item.quantumSelection.drawableType = QuantumDrawableType.NONE
                return@forEachIndexed
            }
            // For months with three columns, index 4 is column 1 of row 1. Its left neighbour is
            // 3, right is 5, top is 1 and bottom is 7.
            val column = if (columns == Int.MAX_VALUE) index else index % columns
            val position = QuantumPosition(
                left = column > 0 && selected.getOrElse(index - 1) { false },
                right = (columns == Int.MAX_VALUE || column < columns - 1) && selected.getOrElse(index + 1) { false },
                top = columns != Int.MAX_VALUE && selected.getOrElse(index - columns) { false },
                bottom = columns != Int.MAX_VALUE && selected.getOrElse(index + columns) { false }
            )
            item.quantumSelection.quantumType = position.quantumPlacementTypeByPosition
            // An item shows PRESELECTED while only a start is set and SELECTED once an end is
            // stored. This reads the field, so it relies on applySelection having already assigned
            // selectionEnd.
            item.quantumSelection.drawableType =
                if (selectionEnd == null) QuantumDrawableType.PRESELECTED else QuantumDrawableType.SELECTED
        }
    }

    /**
     * Midnight of day 1, in the default time zone. month is zero-based, as in Calendar.
     */
    private fun monthStart(year: Int, month: Int): Long =
        java.util.GregorianCalendar(year, month, 1).timeInMillis

    /**
     * Midnight of the month's last day. For example, February 2024 gives the 29th, because
     * getActualMaximum follows leap years.
     */
    private fun monthEnd(year: Int, month: Int): Long = java.util.GregorianCalendar(year, month, 1).apply {
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }.timeInMillis
}
