/*
 * Shows one row per employee schedule for a day inside a two-way paged list, and sizes each row
 * when it is bound. Rows that should stay hidden remain in the list but get zero height, while the
 * rest get the standard cell height. The helper counts use the same hideNotHired flag. Loading
 * rows come from ScheduleDayProgressAdapter's factory, and real rows are ScheduleDayHolder
 * instances drawn against minTimeBorder and maxTimeBorder.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.adapter

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.UUID

import org.joda.time.Days

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.adapter.holder.ScheduleDayHolder
import ru.gardetra.sbis.calendar.design.R

internal class ScheduleDayAdapter(
    private val onEmployeeClick: (Pair<UUID?, Boolean>) -> Unit,
    private val onEmployeeShiftClick: (DaySchedule) -> Unit
) : BaseTwoWayPaginationAdapter<DaySchedule>() {

    companion object {
        const val HOLDER_WORKING_SHIFT = 1
    }

    /**
     * Time range, in seconds, passed to every ScheduleDayHolder on bind; the default spans one
     * whole day, 0 to 86400.
     */
    var minTimeBorder = 0L
    var maxTimeBorder = Days.ONE.toStandardSeconds().seconds.toLong()

    override fun createProgressViewHolder(parent: ViewGroup): AbstractViewHolder<DaySchedule> {
        return ScheduleDayProgressAdapter.createViewHolder(parent)
    }

    /**
     * True when any row has hideNotHired set to false. A null hideNotHired throws here and in
     * visibleItemCount.
     */
    fun hasVisibleItem() = content.find { day -> !day.hideNotHired!! } != null

    /**
     * Counts rows that are neither hidden nor the current user's own shift.
     */
    fun visibleItemCount() = content.filterNot { it.hideNotHired!! || it.isCurrentUserShift }.size

    override fun onBindViewHolder(vh: AbstractViewHolder<DaySchedule>, position: Int) {
        super.onBindViewHolder(vh, position)
        if (vh is ScheduleDayHolder)
            vh.bind(minTimeBorder, maxTimeBorder, getItem(position)!!)
        val cellDimen = vh.itemView
        // Height is set on every bind because recycled views keep the params from an earlier item,
        // so a collapsed view would otherwise stay collapsed.
        if (getItem(position)?.hired != null && getItem(position)?.hideNotHired == true) {
            val lp = vh.itemView.layoutParams
            lp.height = 0
            cellDimen.layoutParams = lp
        } else if (getItem(position)?.isCurrentUserShift == true && getItem(position)?.employeeItem?.isInvited == false) {
            val lp = vh.itemView.layoutParams
            lp.height = 0
            cellDimen.layoutParams = lp
        } else {
            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                vh.itemView.context.resources.getDimensionPixelSize(R.dimen.calendar_design_schedule_cell_height)
            )
            cellDimen.layoutParams = lp
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<DaySchedule> {
        return when (viewType) {
            HOLDER_WORKING_SHIFT -> ScheduleDayHolder(parent, onEmployeeClick, onEmployeeShiftClick)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Null items get -5, which onCreateViewHolder does not match, so the base adapter creates
     * their holder.
     */
    override fun getItemType(item: DaySchedule?) = when (item) {
        null -> -5
        else -> HOLDER_WORKING_SHIFT
    }
}
