/*
 * Defines the employment filter options, each a label string resource plus an isHired flag that is
 * true only for WORKING.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R

//Enum для перечисления типов фильтров трудоустройства сотрудников
enum class ScheduleVacationListHiredType(@StringRes val hiredTypeName: Int, val isHired: Boolean) {
    WORKING(R.string.schedule_vacation_list_vacation_working, true),
    ALL(R.string.schedule_vacation_list_vacation_all_employees, false)
}
