/*
 * Builds each row as a full-width, wrap-height CalendarItemView in code, using only the parent's
 * context. bind shows a calendar and its check state. A click flips the item's flag, mirrors it on
 * the view and then calls the callback.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.calendarsselection.view.CalendarItemView

class CalendarsAdapterHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    private val calendarItemView get() = itemView as CalendarItemView

    fun bind(item: CalendarCheckableItem, checked: (CalendarCheckableItem) -> Unit) {
        calendarItemView.setData(item.calendar, item.isChecked)
        // The listener is replaced on every bind, so a recycled view toggles the item bound to it
        // now.
        calendarItemView.setOnClickListener {
            item.isChecked = !item.isChecked
            calendarItemView.isChecked = item.isChecked
            checked(item)
        }
    }

    constructor(view: ViewGroup) : this(
        CalendarItemView(view.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } as View
    )
}
