/*
 * Holds the resolved colors for drawing the grid table of schedules and vacations, with one
 * mutable field for each text, row background or event type. The Factory's create reads each value
 * once from the given Context and writes it into a new instance. The holder does not follow later
 * theme changes unless create is called again.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view

import android.content.Context
import android.graphics.Color
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Every parameter defaults to Color.MAGENTA, so an instance built without create draws every part
 * in magenta. The fields are var and can be overwritten one by one after construction.
 */
class GridTableViewStyleHolder(
    var nameTextColor: Int = Color.MAGENTA,
    var scheduleDefaultTextColor: Int = Color.MAGENTA,
    var scheduleAdditionalTextColor: Int = Color.MAGENTA,
    var scheduleRowDefaultBackgroundColor: Int = Color.MAGENTA,
    var contrastBackgroundColor: Int = Color.MAGENTA,
    var lunchBackgroundColor: Int = Color.MAGENTA,
    var dayOffBackgroundColor: Int = Color.MAGENTA,
    var truancyBackgroundColor: Int = Color.MAGENTA,
    var businessTripBackgroundColor: Int = Color.MAGENTA,
    var planVacationBackgroundColor: Int = Color.MAGENTA,
    var planVacationOnAgreementBackgroundColor: Int = Color.MAGENTA,
    var planVacationOnDeletionBackgroundColor: Int = Color.MAGENTA,
    var factVacationWithoutPayBackgroundColor: Int = Color.MAGENTA,
    var factVacationBackgroundColor: Int = Color.MAGENTA,
    var factVacationMobilizationBackgroundColor: Int = Color.MAGENTA,
    var maternityLeaveBackgroundColor: Int = Color.MAGENTA,
    var sickLeaveBackgroundColor: Int = Color.MAGENTA,
    var downtimeBackgroundColor: Int = Color.MAGENTA,
    var timeOffBackgroundColor: Int = Color.MAGENTA,
    var workTimeForegroundColor: Int = Color.MAGENTA,
    var workTimeBackgroundColor: Int = Color.MAGENTA,
    var invitationWorkTimeColor: Int = Color.MAGENTA
) {

    companion object Factory {

        /**
         * Starts from the all-magenta defaults and assigns all 22 fields inside apply, so none
         * stays magenta. The passed context decides which theme the colors come from.
         */
        fun create(context: Context) = GridTableViewStyleHolder().apply {
            nameTextColor = TextColor.DEFAULT.getValue(context)
            scheduleDefaultTextColor = TextColor.DEFAULT.getValue(context)
            // Additional schedule text uses the read-only text color, while names and main
            // schedule text use the default color.
            scheduleAdditionalTextColor = TextColor.READ_ONLY.getValue(context)

            scheduleRowDefaultBackgroundColor = BackgroundColor.DEFAULT.getValue(context)
            contrastBackgroundColor = BackgroundColor.CONTRAST.getValue(context)
            lunchBackgroundColor = EventTypeColor.LUNCH.getBackgroundColor(context)
            dayOffBackgroundColor = EventTypeColor.HOLIDAY.getBackgroundColor(context)
            truancyBackgroundColor = EventTypeColor.ABSENCE.getBackgroundColor(context)
            businessTripBackgroundColor = EventTypeColor.BUSINESS_TRIP.getBackgroundColor(context)
            planVacationBackgroundColor = EventTypeColor.PLAN_VACATION.getBackgroundColor(context)
            planVacationOnAgreementBackgroundColor = EventTypeColor.AGREE_VACATION.getBackgroundColor(context)
            planVacationOnDeletionBackgroundColor = EventTypeColor.DELETE_VACATION.getBackgroundColor(context)
            // All three fact-vacation fields come from EventTypeColor.VACATION, so without-pay,
            // mobilization and ordinary fact vacations get the same background.
            factVacationWithoutPayBackgroundColor =
                    EventTypeColor.VACATION.getBackgroundColor(context)
            factVacationMobilizationBackgroundColor =
                    EventTypeColor.VACATION.getBackgroundColor(context)
            factVacationBackgroundColor =
                    EventTypeColor.VACATION.getBackgroundColor(context)
            // Maternity leave uses the SICK_LEAVE background, the same value assigned to
            // sickLeaveBackgroundColor below.
            maternityLeaveBackgroundColor = EventTypeColor.SICK_LEAVE.getBackgroundColor(context)
            downtimeBackgroundColor = EventTypeColor.DOWNTIME.getBackgroundColor(context)
            timeOffBackgroundColor = EventTypeColor.TIME_OFF.getBackgroundColor(context)
            sickLeaveBackgroundColor = EventTypeColor.SICK_LEAVE.getBackgroundColor(context)

            // The work-time foreground and the invitation color both come from the theme attribute
            // wtm_work_color. The work-time background reuses the default row background.
            workTimeForegroundColor = ThemeUtil.getThemeColorInt(context, R.attr.wtm_work_color)
            workTimeBackgroundColor = BackgroundColor.DEFAULT.getValue(context)
            invitationWorkTimeColor = ThemeUtil.getThemeColorInt(context, R.attr.wtm_work_color)
        }
    }
}
