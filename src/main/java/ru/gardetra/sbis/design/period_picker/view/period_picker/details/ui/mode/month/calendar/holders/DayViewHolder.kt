/*
 * Wraps a DayCellView and binds a day to it. A click reports the day's date with isMonthLabelItem
 * false, and the listener is set only when the adapter enables selection and the day is available.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.models.DayGridItem
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthCalendarActionListener

/**
 * Холдер дня календаря месяцев.
 */
internal class DayViewHolder(
    parent: ViewGroup,
    private val listener: MonthCalendarActionListener,
    private val isEnabled: Boolean
) : RecyclerView.ViewHolder(DayCellView(parent.context).apply { id = R.id.date_picker_day_item }) {

    /** Показать день [day]. */
    fun bind(day: DayGridItem.Day) {
        val view = itemView as DayCellView
        view.bind(day)
        val clickable = isEnabled && day.isAvailable
        view.isClickable = clickable
        // The listener is replaced or cleared on every bind because a recycled holder may have
        // shown a clickable day before.
        view.setOnClickListener(if (clickable) { _ -> listener.onClickItem(day.date, false) } else null)
    }

    companion object {
        /** Тип элемента дня. */
        val ITEM_TYPE = R.id.date_picker_day_item_type_id
    }
}
