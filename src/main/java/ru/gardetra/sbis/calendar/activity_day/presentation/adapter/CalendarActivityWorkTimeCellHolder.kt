/*
 * Binds one work-time cell of the activity day list: its start and end time, duration, address and
 * background. bind first passes the item to the base holder, then fills each part from the cell
 * model. Every text colour comes from getTextColorByWorkState, so the whole row switches between
 * the default and the unaccented colour depending on isWork. Views whose value is missing are made
 * invisible, which keeps their space in the layout.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCellViewModel
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayCheckpointItemBinding
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Холдер сводок активности пользователя - начало и конец рабочего дня
 */
internal class CalendarActivityWorkTimeCellHolder private constructor(
    private val binding: CalendarMapActivityDayCheckpointItemBinding,
    isActivityByMap: Boolean
) : CalendarActivityDayAdapter.ActivityViewHolderBase<CalendarActivityItemCellViewModel>(binding.root, isActivityByMap){

    /**
     * Read from the item view on every access, so it matches the view this holder was inflated
     * into.
     */
    private val context: Context get() = itemView.context

    /**
     * Working periods use the default text colour; anything else uses the unaccented style colour.
     */
    private fun getTextColorByWorkState(data: CalendarActivityItemCellViewModel): Int =
        if (data.isWork) TextColor.DEFAULT.getValue(context)
        else StyleColor.UNACCENTED.getTextColor(context)

    private fun setupDuration(
        itemBinding: CalendarMapActivityDayCheckpointItemBinding,
        data: CalendarActivityItemCellViewModel
    ) {
        // Text is set only when a duration exists. A holder reused from another row keeps its old
        // text, but the view is invisible then, so the old text is not seen.
        itemBinding.calendarMapCheckpointDuration.isInvisible = data.duration == null
        data.duration?.let {
            itemBinding.calendarMapCheckpointDuration.text = it
        }
    }

    private fun setupEndTime(
        itemBinding: CalendarMapActivityDayCheckpointItemBinding,
        data: CalendarActivityItemCellViewModel
    ) {
        val endTime = data.endTime
        // The dash belongs to the end time. With no end time both are hidden, so the start time
        // shows alone without a trailing dash.
        itemBinding.calendarMapTimeEnd.isInvisible = endTime == null
        itemBinding.calendarMapTimeDash.isInvisible = endTime == null
        endTime?.let {
            itemBinding.calendarMapTimeEnd.text = timeFormat.format(it)
        }
        itemBinding.calendarMapTimeEnd.setTextColor(getTextColorByWorkState(data))
        itemBinding.calendarMapTimeDash.setTextColor(getTextColorByWorkState(data))
    }

    private fun setupStartTime(
        itemBinding: CalendarMapActivityDayCheckpointItemBinding,
        data: CalendarActivityItemCellViewModel
    ) {
        itemBinding.calendarMapTimeStart.isInvisible = data.startTime == null
        data.startTime?.let {
            itemBinding.calendarMapTimeStart.text = timeFormat.format(it)
        }
        itemBinding.calendarMapTimeStart.setTextColor(getTextColorByWorkState(data))
    }

    /**
     * Inflates the item layout into the parent without attaching it, because RecyclerView attaches
     * holders itself.
     */
    constructor(parent: ViewGroup, isActivityByMap: Boolean) : this(
        CalendarMapActivityDayCheckpointItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        isActivityByMap
    )

    override fun bind(dataModel: BaseItem<CalendarActivityItemCellViewModel>) {
        // The base holder binds the item first; the fields below are then filled from the same
        // item.
        super.bind(dataModel)
        val data = dataModel.data

        val binding = binding

        setupStartTime(binding, data)

        setupEndTime(binding, data)

        setupDuration(binding, data)

        binding.setAddress(data.address, data.city)

        // Set on every bind, so a reused holder does not keep another row's background.
        this.binding.root.setBackgroundColor(data.mainColor)
        this.binding.calendarMapCheckpointAddress.setTextColor(getTextColorByWorkState(data))
    }
}
