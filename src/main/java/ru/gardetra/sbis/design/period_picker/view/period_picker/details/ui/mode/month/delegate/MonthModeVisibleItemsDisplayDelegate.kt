/*
 * Tracks what the month-mode calendar list shows on screen and reflects it in the UI.
 * updateVisibleItems reads the first and last visible positions from the layout manager, narrows
 * them against the range it last reported, and passes the result to the listener.
 * updateCurrentVisibleMonth finds the top visible position, maps it to a month and year through
 * the adapter, and writes the month label. Both methods look up the adapter and layout manager
 * from the binding on each call. Each keeps its own state between calls, so every result depends
 * on what the previous call stored.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.delegate

import android.content.res.Resources

import java.util.Calendar
import kotlin.math.min

import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerMonthModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.MonthCalendarLayoutManager
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.MonthModePeriodPickerAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders.MonthLabelViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthVisibleItemsChangeListener
import ru.gardetra.sbis.design.period_picker.view.utils.getFormattedMonthLabel
import ru.gardetra.sbis.design.period_picker.view.utils.getFirstVisibleItemPosition
import ru.gardetra.sbis.design.period_picker.view.utils.mapMonthToStringResId
import ru.gardetra.sbis.design.period_picker.view.utils.month
import ru.gardetra.sbis.design.period_picker.view.utils.year

/**
 * Делегат, отображающий информациб об элементах, видимых на экране в режиме "Месяц"
 *
 * @property binding       вью-биндинг с UI фрагмента
 * @property resources     ресурсы UI-слоя
 * @property isCompact     признак компактности режима
 * @property visibleItemsChangeListener слушатель обновления данных об элементах, видимых на экране
 */
internal class MonthModeVisibleItemsDisplayDelegate internal constructor(
    private val binding: PeriodPickerMonthModeFragmentBinding,
    private val resources: Resources,
    private val isCompact: Boolean,
    private val visibleItemsChangeListener: MonthVisibleItemsChangeListener
) {

    /**
     * Holds the last range passed to the listener, which is not always the range last seen on
     * screen. It starts at 0..0, so the first call reports the visible range as it is.
     */
    private var prevFirstItemPosition = 0
    private var prevLastItemPosition = 0

    /**
     * Holds the month last written to the label. It is null until a label has been set.
     */
    private var currentMonth: Int? = null
    /**
     * Holds the position the label was last computed from, which is fed back into
     * getFirstVisibleItemPosition. It is -1 before the first computation.
     */
    private var currentPosition: Int = -1

    /**
     * Обновить элементы, видимые на экране календаря.
     */
    fun updateVisibleItems() {
        // If the layout manager is missing or of another type, the call ends without notifying the
        // listener.
        val (firstPosition, lastPosition) = monthLayoutManager?.let {
            val first = it.findFirstVisibleItemPosition()
            first to it.findLastVisibleItemPosition()
        } ?: return

        val prevRange = prevFirstItemPosition..prevLastItemPosition
        val range = firstPosition..lastPosition

        // When the new range overlaps the reported one and has lost items on at least one side,
        // only the part not already covered is reported. For example, with 10..20 reported and
        // 15..25 visible, 20 lies in 15..25 but 10 does not, giving 20..25; scrolling back to
        // 5..15 gives 5..10. A range inside the old one is reported whole, and any other case in
        // this branch gives -1..-1. Ranges that do not overlap, or that contain the old one, are
        // reported whole.
        val (newFirst, newLast) = when {
            prevFirstItemPosition < lastPosition && firstPosition < prevLastItemPosition &&
                (firstPosition > prevFirstItemPosition || lastPosition < prevLastItemPosition) -> {
                val inState = prevRange.first <= firstPosition && firstPosition <= prevRange.last &&
                    prevRange.first <= lastPosition && lastPosition <= prevRange.last
                if (inState) {
                    firstPosition to lastPosition
                } else if (range.first <= prevFirstItemPosition && prevFirstItemPosition <= range.last &&
                    !(range.first <= prevLastItemPosition && prevLastItemPosition <= range.last)
                ) {
                    range.first to prevFirstItemPosition
                } else if (range.first <= prevLastItemPosition && prevLastItemPosition <= range.last &&
                    !(range.first <= prevFirstItemPosition && prevFirstItemPosition <= range.last)
                ) {
                    prevLastItemPosition to range.last
                } else {
                    -1 to -1
                }
            }
            else -> firstPosition to lastPosition
        }
        // The listener fires only on a change. The stored range then becomes the reported one, so
        // the next call compares against it.
        if (newFirst != prevFirstItemPosition || newLast != prevLastItemPosition) {
            visibleItemsChangeListener.onVisibleItemsChanged(newFirst, newLast)
            prevFirstItemPosition = newFirst
            prevLastItemPosition = newLast
        }
    }

    /**
     * Обновить текущий видимый месяц в календарной сетке.
     *
     * @return признак необходимости обновления списка на UI
     */
    fun updateCurrentVisibleMonth(): Boolean {
        // Before the calendar is laid out (height 0) and before any label exists, there is nothing
        // to read. Once a month is set, a zero height no longer stops the update.
        if (binding.calendar.height == 0 && currentMonth == null) {
            return false
        }
        val newPosition = getFirstVisibleItemPosition(
            layoutManager = monthLayoutManager,
            calendarAdapter = monthAdapter,
            currentPosition = currentPosition
        )
        if (newPosition != null) {
            var position = newPosition
            // In compact mode, a month header scrolled fully past the top is skipped in favour of
            // the next item.
            if (isCompact) {
                position = findFirstVisibleCompactPosition(position)
            }
            currentPosition = position
            // The adapter gets a fallback month: the one already shown, or today's month on the
            // first pass.
            val defaultMonth = currentMonth ?: Calendar.getInstance().month
            val newMonth = monthAdapter.getMonthByPosition(position, defaultMonth)
            if (currentMonth == null || newMonth != currentMonth) {
                // An adapter result of -1 is shown as December. Its year is lowered by one when
                // the previous month was January or December.
                var monthStringResId = mapMonthToStringResId(if (newMonth == -1) Calendar.DECEMBER else newMonth)
                var newYear = monthAdapter.getYearByPosition(position)
                when (newMonth) {
                    -1 -> if (currentMonth == Calendar.JANUARY || currentMonth == Calendar.DECEMBER) newYear -= 1
                }
                var monthLabel = resources.getString(monthStringResId)
                // The year is added to the label only when it differs from the current calendar
                // year.
                if (newYear != Calendar.getInstance().year) {
                    monthLabel = getFormattedMonthLabel(monthLabel, newYear)
                }
                binding.monthLabel.text = monthLabel
                currentMonth = newMonth
                // Returning true tells the caller that the label changed and the list needs
                // refreshing. An unchanged month or an unresolved position returns false.
                return true
            }
        }
        return false
    }

    /**
     * Returns position + 1, capped at the layout manager's item count, when the item at position
     * is a MonthLabelViewHolder whose labelBottom is zero or less. In every other case, including
     * a missing holder or layout manager, it returns position unchanged.
     */
    private fun findFirstVisibleCompactPosition(position: Int): Int {
        return monthLayoutManager?.let { layoutManager ->
            val holder = binding.calendar.findViewHolderForLayoutPosition(position) as? MonthLabelViewHolder
            return@let holder?.let {
                if (it.labelBottom <= 0) {
                    min(position + 1, layoutManager.itemCount)
                } else {
                    position
                }
            }
        } ?: position
    }

    /**
     * This is a hard cast, so the calendar's adapter must be a MonthModePeriodPickerAdapter
     * whenever the month is updated. The layout manager below uses a safe cast instead, which
     * turns a mismatch into null.
     */
    private val monthAdapter get() = (binding.calendar.adapter as MonthModePeriodPickerAdapter)

    private val monthLayoutManager get() = (binding.calendar.layoutManager as? MonthCalendarLayoutManager)
}
