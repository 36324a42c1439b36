/*
 * Lists the document filter categories, each tied to a title string from the calendar design
 * resources. The order of the constants sets their ordinals and the order of values().
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.design.R

enum class TimeRecordsDocDurvFilterType(@StringRes val titleRes: Int) {
    TIME_OFF(R.string.calendar_design_time_offs),
    SICK_LEAVE(R.string.calendar_design_sick_leaves),
    VACATION(R.string.calendar_design_vacations),
    BUSINESS_TRIP(R.string.calendar_design_business_trips),
    DOWNTIME(R.string.calendar_design_downtime),
    TRUANCY(R.string.calendar_design_truancies),
    OVERTIME_HOURS(R.string.calendar_design_overtime),
}
