/*
 * Binds one work-time checkpoint row of the calendar activity list from a
 * CalendarActivityItemCellViewModel2 into the checkpoint item layout. bind first runs the base
 * bind, then fills the start time, the end time with its dash, the duration and the address, in
 * that order. A missing value hides its view with INVISIBLE rather than GONE, so the row keeps its
 * layout. The time views, the dash and the address all take one text color, chosen by isWork.
 */
package ru.gardetra.sbis.calendar.screens.common.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Date
import ru.gardetra.sbis.calendar.activity_day.presentation.adapter.setAddress
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayCheckpointItemBinding
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCellViewModel2
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

internal class CalendarActivityWorkTimeCellHolder2 private constructor(
    private val binding: CalendarMapActivityDayCheckpointItemBinding,
    isActivityByMap: Boolean,
) : CalendarActivityDayAdapterViewHolderBase<CalendarActivityItemCellViewModel2>(binding.root, isActivityByMap) {

    private val context: Context
        get() = itemView.context

    /**
     * Inflates against parent so the layout params resolve, but with attachToRoot false, so the
     * view is not added to parent here.
     */
    constructor(parent: ViewGroup, isActivityByMap: Boolean) : this(
        CalendarMapActivityDayCheckpointItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ), isActivityByMap
    )

    /**
     * Working entries get the default text color and the rest get the unaccented style color. The
     * color is looked up through the item view's context on each call.
     */
    private fun CalendarActivityItemCellViewModel2.getTextColorByWorkState(): Int =
        if (isWork) {
            TextColor.DEFAULT.getValue(context)
        } else {
            StyleColor.UNACCENTED.getTextColor(context)
        }

    private fun setupDuration(
        binding: CalendarMapActivityDayCheckpointItemBinding,
        data: CalendarActivityItemCellViewModel2,
    ) {
        with(binding) {
            // When duration is null, the view is hidden but its text is not cleared. A recycled
            // row therefore still holds the previous row's duration, out of sight.
            calendarMapCheckpointDuration.visibility =
                if (data.duration == null) View.INVISIBLE
                else View.VISIBLE
            data.duration?.let {
                calendarMapCheckpointDuration.text = it
            }
        }
    }

    private fun setupEndTime(
        binding: CalendarMapActivityDayCheckpointItemBinding,
        data: CalendarActivityItemCellViewModel2,
    ) {
        val endTime: Date? = data.endTime
        with(binding) {
            // The end time and the dash share one condition. A row with only a start time shows no
            // trailing dash.
            calendarMapTimeEnd.visibility =
                if (endTime == null) View.INVISIBLE
                else View.VISIBLE
            calendarMapTimeDash.visibility =
                if (endTime == null) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            endTime?.let {
                calendarMapTimeEnd.text = timeFormat.format(endTime)
            }
            calendarMapTimeEnd.setTextColor(data.getTextColorByWorkState())
            calendarMapTimeDash.setTextColor(data.getTextColorByWorkState())
        }
    }

    private fun setupStartTime(
        binding: CalendarMapActivityDayCheckpointItemBinding,
        data: CalendarActivityItemCellViewModel2,
    ) {
        binding.calendarMapTimeStart.visibility =
            if (data.startTime == null) View.INVISIBLE
            else View.VISIBLE
        data.startTime?.let {
            binding.calendarMapTimeStart.text = timeFormat.format(it)
        }
        binding.calendarMapTimeStart.setTextColor(data.getTextColorByWorkState())
    }

    /**
     * The base bind runs first, and the address color is set last, after setAddress has filled the
     * address view.
     */
    override fun bind(data: CalendarActivityItemCellViewModel2) {
        super.bind(data)
        val binding = binding
        setupStartTime(binding, data)
        setupEndTime(binding, data)
        setupDuration(binding, data)
        binding.setAddress(data.address, data.city)
        this@CalendarActivityWorkTimeCellHolder2.binding.calendarMapCheckpointAddress.setTextColor(
            data.getTextColorByWorkState()
        )
    }
}
