/*
 * RecyclerView adapter for daily attendance cells with two-way paging. When the content is
 * non-empty, a "data deleted" label occupies position 0 and every item shifts by `mOffset`.
 * `setContent` recomputes a shared schedule time range before handing the list to the base class,
 * and `onBindViewHolder` pushes that range, the gender, today's date, click handling and monthly
 * totals into each holder before binding.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import java.util.Date

import org.joda.time.LocalDate

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter
import ru.gardetra.sbis.calendar.calendar_activity_list.R
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell
import ru.gardetra.sbis.calendar.util.extensions.toHHmm
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Адаптер списка фактов явки
 */
internal class CalendarActivityListAdapter(
    private val onItemClick: (date: LocalDate) -> Unit
) : BaseTwoWayPaginationAdapter<CalendarActivityListItemCell>() {

    companion object {
        /**
         * View type for real day cells. Null items get a different type in `getItemType` and fall
         * through to the base class in `onCreateViewHolder`.
         */
        private const val HOLDER_ITEM = 1
        /**
         * View type for the label at position 0, chosen only in `getItemViewType`.
         */
        private const val HOLDER_DATA_DELETED = 2
    }

    var userGender: Gender = Gender.UNKNOWN
    var today: Date? = null
        set(value) {
            field = value
        }

    /**
     * Earliest planned start across the current content, or 0 when there is none. Shared by all
     * holders so their schedule bars use one scale.
     */
    private var minTime: Long = 0L
    /**
     * Latest planned end across the current content, or 0 when there is none.
     */
    private var maxTime: Long = 0L

    /**
     * Reads and writes the base class's `mWithBottomEmptyHolder` directly.
     */
    var withBottomEmptyHolder: Boolean
        get() = mWithBottomEmptyHolder
        set(value) {
            mWithBottomEmptyHolder = value
        }

    override fun getItemType(dataModel: CalendarActivityListItemCell?): Int =
        when {
            dataModel == null -> -3
            else -> HOLDER_ITEM
        }

    /**
     * The holder takes the time range at creation. Each bind hands it the current range, so
     * recycled holders follow the latest content.
     */
    private fun createDayActivityHolder(parent: ViewGroup): CalendarActivityListHolder {
        return CalendarActivityListHolder(parent, minTime, maxTime)
    }

    private fun provideDataDeletedViewHolder(parent: ViewGroup): AbstractViewHolder<CalendarActivityListItemCell> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.calendar_activity_list_item_data_deleted_view, parent, false)
        return AbstractViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the label only while the content is non-empty; otherwise the base class
        // decides, for example for an empty list.
        return if (shouldShowDataDeletedLabel() && position == 0) {
            HOLDER_DATA_DELETED
        } else {
            super.getItemViewType(position)
        }
    }

    private fun shouldShowDataDeletedLabel(): Boolean {
        return mContent.isNullOrEmpty().not()
    }

    override fun setContent(content: MutableList<CalendarActivityListItemCell>?, notifyDataSetChanged: Boolean) {
        // The offset of 1 reserves position 0 for the label. It must agree with `getItemViewType`
        // and with `position`.
        if (content.isNullOrEmpty()) {
            mOffset = 0
        } else {
            mOffset = 1
        }

        // Example: planned starts of 480 and 420 with one null give `minTime` 420. An empty or
        // all-null list gives 0.
        minTime =
            content?.mapNotNull { if (it.schedule.planedStartTime != null) it.schedule.planedStartTime else null }?.let { if (it.isNullOrEmpty()) 0L else it.minOrNull() }
                ?: 0L
        // Any item with a previous-shift schedule forces the range to start at 0.
        if (content?.any { it.schedule.prevShiftSchedule != null } ?: false) {
            minTime = 0L
        }
        // Example: planned ends of 1020 and 1080 give `maxTime` 1080.
        maxTime =
            content?.mapNotNull { if (it.schedule.planedEndTime != null) it.schedule.planedEndTime else null }?.let { if (it.isNullOrEmpty()) 0L else it.maxOrNull() }
                ?: 0L

        // The range is set before the base class stores the content and may notify, so holders
        // bound afterwards see the new range.
        super.setContent(content, notifyDataSetChanged)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<CalendarActivityListItemCell> =
        when (viewType) {
            HOLDER_ITEM -> createDayActivityHolder(parent)
            HOLDER_DATA_DELETED -> provideDataDeletedViewHolder(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: AbstractViewHolder<CalendarActivityListItemCell>, position: Int) {
        val dataModel = getItem(position)
        if (holder is CalendarActivityListHolder) {
            // Month headers and null items get no click. The listener is cleared explicitly so a
            // recycled holder does not keep a previous item's click.
            if (dataModel != null && !dataModel.isMonthHeader) {
                holder.itemView.setOnClickListener { onItemClick(dataModel.date) }
            } else {
                holder.itemView.setOnClickListener(null)
            }
            holder.today = today
            holder.userGender = userGender
            holder.minScheduleTime = minTime
            holder.maxScheduleTime = maxTime
            // Only the cell for day 1 of a month shows the month total; every other cell gets
            // null.
            holder.totalMonthTimeValue = if (dataModel?.date?.dayOfMonth == 1) {
                getWorkTimeMonthly(dataModel.date).toHHmm()
            } else {
                null
            }
        }

        holder.bind(dataModel)

        super.onBindViewHolder(holder, position)
    }

    private inline fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
        var sum: Long = 0
        for (element in this) {
            sum += selector(element)
        }
        return sum
    }

    /**
     * Sums `factWorkTime` over non-header items in the same month and year as `date`, skipping
     * nulls. Example: entries of 30 and 45 in March and 60 in April give 75 for any March date.
     */
    fun getWorkTimeMonthly(date: LocalDate): Long {
        return mContent
            .filter { it.date.monthOfYear == date.monthOfYear && it.date.year == date.year }
            .filter { it.schedule.factWorkTime != null && !it.isMonthHeader }
            .sumByLong { it.schedule.factWorkTime ?: 0 }
    }

    /**
     * Adds the label offset to the item index. If no item has that date, the index is -1, so the
     * result is 0 with a non-empty list.
     */
    fun position(date: LocalDate): Int =
        mOffset + content.indexOfFirst { it.date == date }
}
