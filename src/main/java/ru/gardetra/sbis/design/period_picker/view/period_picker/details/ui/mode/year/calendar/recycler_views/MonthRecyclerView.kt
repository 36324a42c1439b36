/*
 * Shows month items as a three-column grid that does not take part in nested scrolling.
 * `updateAdapter` installs a new `QuantumAdapter` around a `MonthDelegate` and loads the month
 * models into it. `findViewForMonth` then looks up a month's position in that adapter's item list
 * and returns the item view bound at that position. It can only return a view after
 * `updateAdapter` has run and layout has bound the matching holder.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.recycler_views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.QuantumAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates.MonthDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel

/**
 * Кастомная реализация [RecyclerView], предназначенная для отображения месяцев сеткой в три столбца.
 *
 * @see QuantumAdapter с [MonthDelegate]
 */
internal class MonthRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // Stops this grid from passing nested scroll events to an enclosing scrolling parent.
        isNestedScrollingEnabled = false
        // Tells RecyclerView that item changes never change this view's own size, so it can skip
        // re-measuring itself on adapter updates.
        setHasFixedSize(true)
        layoutManager = GridLayoutManager(context, 3)
    }

    /**
     * Получить вью для указанного месяца в списке.
     */
    fun findViewForMonth(month: Int): View? {
        val quantumAdapter = adapter as? QuantumAdapter
        // The index falls back to -1 when there is no adapter, when the adapter is not a
        // `QuantumAdapter`, or when no item has the requested month.
        val monthIndex = quantumAdapter?.itemList?.indexOfFirst { it.month == month } ?: -1
        if (monthIndex == -1) return null
        // This is null when the position has no bound holder, for example before the first layout.
        return findViewHolderForAdapterPosition(monthIndex)?.itemView
    }

    /**
     * обновить список месяцев с передачей обработчика нажатий.
     */
    fun updateAdapter(
        items: List<QuantumItemModel.MonthModel>,
        listener: YearCalendarActionListener,
        isEnabled: Boolean
    ) {
        val monthDelegate = MonthDelegate(listener)
        // A new adapter is built on every call, so the current listener and enabled flag replace
        // the previous adapter's.
        adapter = QuantumAdapter(monthDelegate).apply { reload(items, isEnabled) }
    }

}
