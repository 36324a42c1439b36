/*
 * Maps a tree type to the department filter option shown in the schedule filter window, each
 * option carrying the string resource used as its title.
 */
package ru.gardetra.sbis.calendar.working_schedule.filter.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.generated.TreeType
import ru.gardetra.sbis.calendar.working_schedule.R

/**
 * Типы фильтрации по департаментам в графике.
 *
 * @property titleRes заголовок для окна фильтра
 *
 */
enum class WorkingScheduleFilterTypeDep(@StringRes val titleRes: Int) {
    BY_DEPARTMENT(R.string.calendar_working_schedule_by_department),
    WITHOUT_DEPARTMENTS(R.string.calendar_working_schedule_without_departments);

    companion object {

        /**
         * Returns a one-element list: LEAVES gives WITHOUT_DEPARTMENTS, and every other tree type
         * gives BY_DEPARTMENT.
         */
        fun TreeType.getTypeMappingUI(): List<WorkingScheduleFilterTypeDep> =
            listOf(if (this == TreeType.LEAVES) WITHOUT_DEPARTMENTS else BY_DEPARTMENT)
    }
}
