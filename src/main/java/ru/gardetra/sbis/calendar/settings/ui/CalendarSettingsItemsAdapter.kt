/*
 * Shows the calendar settings as one list mixing display-type rows and calendar rows.
 * getItemViewType maps each item subclass to a view-type constant, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it. Clicks leave the adapter only through the two
 * constructor lambdas.
 */
package ru.gardetra.sbis.calendar.settings.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.events.calendarsselection.view.CalendarItemView
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.settings.data.CalendarSettingsItem
import ru.gardetra.sbis.calendar.settings.ui.item.DisplayTypeItemView

internal class CalendarSettingsItemsAdapter(
    private val displayTypeClick: ((displayType: DisplayType) -> Unit),
    private val calendarClick: ((calendar: CalendarDto) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row without diffing, so all visible rows are rebound even
     * if only one selection flag changed.
     */
    var items: List<CalendarSettingsItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int  = items.size

    /**
     * The when is exhaustive over the sealed item type, so a new subclass will not compile until
     * it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CalendarSettingsItem.SettingsDisplayType -> VIEW_TYPE_DISPLAY_ITEM
        is CalendarSettingsItem.SettingsCalendar -> VIEW_TYPE_CALENDAR
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Because of the safe casts, a holder of the wrong class is left unbound instead of
        // crashing.
        when (val item = items[position]) {
            is CalendarSettingsItem.SettingsDisplayType -> (holder as? DisplayTypeViewHolder)?.bind(item)
            is CalendarSettingsItem.SettingsCalendar -> (holder as? CalendarViewHolder)?.bindData(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DISPLAY_ITEM -> DisplayTypeViewHolder(parent)
            VIEW_TYPE_CALENDAR -> CalendarViewHolder(parent)
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    inner class DisplayTypeViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The view is built in code rather than inflated, so full-width, wrap-height params are
         * set here.
         */
        constructor(parent: ViewGroup) : this(DisplayTypeItemView(parent.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        } as View)

        fun bind(typeItem: CalendarSettingsItem.SettingsDisplayType) {
            (itemView as DisplayTypeItemView).setData(typeItem)
            // The listener is reset on each bind so that a recycled view reports the item it now
            // shows.
            itemView.setOnClickListener {
                displayTypeClick(typeItem.displayType)
            }
        }
    }

    inner class CalendarViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        constructor(parent: ViewGroup) : this(CalendarItemView(parent.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        } as View)

        private val calendarItemView get() = itemView as CalendarItemView
        fun bindData(calendarItem: CalendarSettingsItem.SettingsCalendar) {
            calendarItemView.setData(calendarItem.calendar, calendarItem.isSelected)
            calendarItemView.setOnClickListener { calendarClick(calendarItem.calendar) }
        }
    }

    companion object {

        /**
         * These values are used only by getItemViewType and onCreateViewHolder and must stay
         * distinct.
         */
        const val VIEW_TYPE_DISPLAY_ITEM = 0
        const val VIEW_TYPE_CALENDAR = 1
    }
}
