/*
 * Binds a workplace row by reusing the checkpoint layout. The duration is hidden, the time start,
 * end and dash views are made invisible, and only the item's title is shown, in the address text
 * view.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityWorkplaceCellViewModel
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayCheckpointItemBinding
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * ViewHolder for workplace
 *
 */
internal class CalendarActivityWorkPlaceCellHolder private constructor(
    private val binding: CalendarMapActivityDayCheckpointItemBinding,
    isActivityByMap: Boolean
) : CalendarActivityDayAdapter.ActivityViewHolderBase<CalendarActivityWorkplaceCellViewModel>(binding.root, isActivityByMap) {

    /**
     * Inflates without attaching to parent, leaving attachment to the RecyclerView.
     */
    constructor(parent: ViewGroup, isActivityByMap: Boolean) : this(
        CalendarMapActivityDayCheckpointItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        isActivityByMap
    )

    override fun bind(dataModel: BaseItem<CalendarActivityWorkplaceCellViewModel>) {
        super.bind(dataModel)
        binding.run {
            calendarMapCheckpointDuration.isVisible = false
            // Invisible keeps the time views' layout space, so the address text sits where it
            // would if times were present.
            calendarMapTimeStart.isInvisible = true
            calendarMapTimeEnd.isInvisible = true
            calendarMapTimeDash.isInvisible = true
            calendarMapCheckpointAddress.text = dataModel.data.title
        }
    }
}
