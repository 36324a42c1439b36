/*
 * Creates the view holder for the row that expands a collapsed activity list. The holder gets a
 * click action that calls the adapter's setCollapsedWithNotify(false), so the adapter switches to
 * the full list and refreshes itself.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.BaseViewHolderDelegate
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.calendar_map.R

/**
 * Делегат строки разворота свёрнутого списка активности: по нажатию [adapter] показывает весь список.
 */
internal class CalendarActivityExpandDelegate(
    private val adapter: CalendarActivityDayAdapter
) : BaseViewHolderDelegate<CalendarActivityItemCell, CalendarActivityDayAdapter.ExpandedItemViewHolder>() {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches holder views
     * itself. The lambda keeps the delegate's adapter as its target.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int) =
        CalendarActivityDayAdapter.ExpandedItemViewHolder(
            LayoutInflater.from(group.context).inflate(R.layout.calendar_map_activity_day_collapse_view, group, false)
        ) { adapter.setCollapsedWithNotify(false) }
}
