/*
 * Binds a workplace checkpoint row. It shows only the place's title in the address field. The
 * duration and time views are hidden, because this row type carries no times.
 */
package ru.gardetra.sbis.calendar.screens.common.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayCheckpointItemBinding
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityWorkplaceCellViewModel2

/**
 * Холдер для рабочей точки
 *
 * @property binding биндинг вью холдера
 * @property isActivityByMap Отображается ли на карте.
 */
internal class CalendarActivityWorkPlaceCellHolder2 private constructor(
    private val binding: CalendarMapActivityDayCheckpointItemBinding,
    isActivityByMap: Boolean,
) : CalendarActivityDayAdapterViewHolderBase<CalendarActivityWorkplaceCellViewModel2>(
    itemView = binding.root,
    isActivityByMap = isActivityByMap,
) {
    /**
     * Inflates the checkpoint layout without attaching it to the parent, since the list attaches
     * rows itself.
     */
    constructor(parent: ViewGroup, isActivityByMap: Boolean) : this(
        CalendarMapActivityDayCheckpointItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        isActivityByMap = isActivityByMap,
    )

    /**
     * Duration is set to `GONE` and takes no space. The three time views are only made invisible,
     * so they keep their space in the layout. This runs on every bind, so a reused view always
     * ends up in the same state.
     */
    override fun bind(data: CalendarActivityWorkplaceCellViewModel2) {
        super.bind(data)
        binding.calendarMapCheckpointDuration.isVisible = false
        binding.calendarMapTimeStart.isInvisible = true
        binding.calendarMapTimeEnd.isInvisible = true
        binding.calendarMapTimeDash.isInvisible = true
        binding.calendarMapCheckpointAddress.text = data.title
    }
}
