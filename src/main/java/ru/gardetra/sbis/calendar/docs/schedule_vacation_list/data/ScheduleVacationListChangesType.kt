/*
 * Defines the two change filter options, each pairing a label string resource with a withChanges
 * flag that is true only for WITH_CHANGES.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R

//Enum для перечисления типов фильтров изменений
enum class ScheduleVacationListChangesType(@StringRes val hiredTypeName: Int, val withChanges: Boolean) {
    ALL(R.string.schedule_vacation_list_vacation_changes_all, false),
    WITH_CHANGES(R.string.schedule_vacation_list_vacation_changes_only, true)
}
