/*
 * Holds the colors, text sizes and widths that month day cells draw with, read from the theme and
 * resources of a context. create builds an instance with the constructor defaults and then assigns
 * every field from theme attributes, design tokens and dimension resources. The magenta and zero
 * defaults remain only on instances built directly. All fields stay mutable after creation.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Every field is a var with a default, so create can call the no-argument constructor and then
 * fill each field inside apply.
 */
internal class MonthItemViewStyleHolder(

    var dateDefaultTextColor: Int = Color.MAGENTA,
    var dateHolidayTextColor: Int = Color.MAGENTA,
    var dateTextSize: Float = 0f,
    var triangleColor: Int = Color.MAGENTA,
    var crossVacationHolidayColor: Int = Color.MAGENTA,
    var defaultEventsMarkColor: Int = Color.MAGENTA,
    var reportEventsMarkColor: Int = Color.MAGENTA,

    var additionDataDefaultTextColor: Int = Color.MAGENTA,
    var additionDataReportingTextColor: Int = Color.MAGENTA,
    var additionDataViolationTextColor: Int = Color.MAGENTA,
    var additionalDataTextSize: Float = 0f,
    var eventLineMarkWidth: Float = 0f,
    var eventItemTextSize: Float = 0f,
    var eventItemTextColor: Int = Color.MAGENTA,
    var eventItemTextColorUnaccented: Int = Color.MAGENTA,
    var eventItemMarkerWidth: Float = 0f,
    var eventItemsSpacing: Float = 0f,

    @ColorInt var workingDayColor: Int = Color.MAGENTA,
    @ColorInt var holidayColor: Int = Color.MAGENTA,

    ) {
    companion object {
        /**
         * All values are read through the given context, so they follow that context's theme. A
         * context with another theme yields other values.
         */
        fun create(context: Context): MonthItemViewStyleHolder {
            return MonthItemViewStyleHolder().apply {
                dateDefaultTextColor = TextColor.DEFAULT.getValue(context)
                dateHolidayTextColor = StyleColor.PRIMARY.getTextColor(context)
                dateTextSize = FontSize.X2L.getScaleOffDimen(context)
                triangleColor = StyleColor.PRIMARY.getIconColor(context)
                // MonthItemViewBase uses this color to tint the hatch it draws over
                // vacation-on-holiday cells.
                crossVacationHolidayColor = ThemeUtil.getThemeColorInt(context, R.attr.wtm_vacation_cross_color)
                defaultEventsMarkColor = IconColor.DEFAULT.getValue(context)
                reportEventsMarkColor = ThemeUtil.getThemeColorInt(context, R.attr.primaryColor)

                additionDataDefaultTextColor = TextColor.LABEL_CONTRAST.getValue(context)
                additionDataReportingTextColor = StyleColor.PRIMARY.getTextColor(context)
                additionDataViolationTextColor = StyleColor.DANGER.getTextColor(context)
                // getDimension keeps the fractional pixel value. The mark width and spacing below
                // use getDimensionPixelSize, which rounds to whole pixels before toFloat.
                additionalDataTextSize =
                    context.resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_month_events_count_font_size)
                eventLineMarkWidth = context.resources
                    .getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_event_mark_in_month_width)
                    .toFloat()
                eventItemTextSize = FontSize.X3S.getScaleOffDimen(context)
                eventItemTextColor = TextColor.DEFAULT.getValue(context)
                eventItemTextColorUnaccented = StyleColor.UNACCENTED.getTextColor(context)
                eventItemMarkerWidth =
                    context.resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_event_mark_width)
                eventItemsSpacing =
                    context.resources
                        .getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_events_spacing)
                        .toFloat()

                // For days without drawing data, MonthItemViewBase paints weekdays with the
                // working day color and Saturday and Sunday with the holiday color.
                workingDayColor = EventTypeColor.WORKING_DAY.getBackgroundColor(context)
                holidayColor = EventTypeColor.HOLIDAY.getBackgroundColor(context)
            }
        }
    }
}
