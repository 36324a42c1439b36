/*
 * Holds the pixel sizes used to lay out and draw a calendar event item. The constructor leaves
 * every size at zero, and the factory fills them all from the given context's resources, either
 * through sp or from dimension resources. The fields are mutable, so holders can change them after
 * creation.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.sp

class CalendarEventItemViewStyleHolder(
    var additionalBottomWithIconsPadding: Int = 0,
    var colorsOfGeneralEventMarkHeight: Float = 0f,
    var colorsOfGeneralEventMarkWidth: Float = 0f,
    var colorsOfGeneralEventsMarkTopOffset: Float = 0f,
    var markWidth: Int = 0,
    var horizontalMarginNormal: Int = 0,
    var personCollageViewOffset: Int = 0,
    var eventSpacing: Int = 0
) {

    /**
     * Each call builds a new holder with its own values.
     */
    companion object Factory {
        fun create(context: Context): CalendarEventItemViewStyleHolder {
            return CalendarEventItemViewStyleHolder().apply {
                val resources = context.resources
                additionalBottomWithIconsPadding = sp(resources, 4)
                colorsOfGeneralEventMarkHeight = sp(resources, 4f).toFloat()
                colorsOfGeneralEventMarkWidth = sp(resources, 6f).toFloat()
                colorsOfGeneralEventsMarkTopOffset = sp(resources, 1f).toFloat()
                // getDimensionPixelSize returns whole pixels, rounded from the resource value.
                markWidth = context.resources.getDimensionPixelSize(R.dimen.calendar_design_event_mark_width)
                horizontalMarginNormal = context.resources.getDimensionPixelSize(R.dimen.calendar_design_events_event_description_horizontal_padding)
                personCollageViewOffset = context.resources.getDimensionPixelSize(R.dimen.calendar_design_events_event_person_photo_offset)
                // The half width is rounded to whole pixels before doubling, so a half of 1.4px
                // becomes 1 and the spacing is 2, not 3.
                eventSpacing = context.resources.getDimensionPixelSize(R.dimen.calendar_design_events_hours_dividers_paint_width_half) * 2
            }
        }
    }
}
