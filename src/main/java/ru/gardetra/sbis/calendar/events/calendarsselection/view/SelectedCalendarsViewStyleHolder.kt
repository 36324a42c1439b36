/*
 * Holds the minimum height and arrow end margin for SelectedCalendarsView, both of which create
 * reads as pixel sizes from dimension resources.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.view

import android.content.Context

import ru.gardetra.sbis.calendar.design.R

/**
 * Holder для параметров отображения [SelectedCalendarsView].
 */
internal class SelectedCalendarsViewStyleHolder(
    var minViewHeight: Int = 0,
    var arrowEndMargin: Int = 0
) {

    companion object Factory {
        /**
         * Создать holder для заполнения параметров отображения.
         */
        fun create(context: Context): SelectedCalendarsViewStyleHolder = SelectedCalendarsViewStyleHolder().apply {
            // Each call returns a new holder with both fields set, so the view never sees the zero
            // defaults.
            minViewHeight = context.resources.getDimensionPixelSize(R.dimen.calendar_design_event_screen_items_height)
            arrowEndMargin = context.resources.getDimensionPixelSize(R.dimen.calendar_design_standard_padding)
        }
    }
}
