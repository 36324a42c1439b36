/*
 * Fills the address block of a checkpoint row and sets its height according to whether a city is
 * given.
 */
@file:JvmName("CalendarActivityDayAdapterKt")

package ru.gardetra.sbis.calendar.activity_day.presentation.adapter

import android.widget.LinearLayout

import androidx.core.view.isVisible

import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayCheckpointItemBinding
import ru.gardetra.sbis.calendar.design.R

internal fun CalendarMapActivityDayCheckpointItemBinding.setAddress(address: String?, city: String?) {
    calendarMapCheckpointAddress.text = address
    calendarMapCheckpointAddressCity.text = city
    // A city with a blank or null address stays hidden.
    calendarMapCheckpointAddressCity.isVisible = city != null && address?.isNotBlank() == true
    // The taller height is chosen whenever city is non-null, even when the line above hid the
    // city.
    val padding = if (city != null) {
        calendarMapCheckpointAddress.context.resources.getDimensionPixelSize(R.dimen.calendar_design_checkpoint_item_height_with_city)
    } else {
        calendarMapCheckpointAddress.context.resources.getDimensionPixelSize(R.dimen.calendar_design_checkpoint_item_height)
    }
    // -2 is WRAP_CONTENT width; a new params object replaces any earlier layout params of the
    // view.
    calendarMapCheckpointAddressValueLayout.layoutParams = LinearLayout.LayoutParams(-2, padding)
}
