package ru.gardetra.sbis.calendar.working_schedule.filter.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.generated.OrgType
import ru.gardetra.sbis.calendar.working_schedule.R

/**
 * Типы параметров фильтрации графика.
 *
 * @property titleRes ссылка на строковый ресурс, отображаемый в UI.
 *
 */
enum class WorkingScheduleFilterType(@StringRes val titleRes: Int) {
    ALL_COMPANY(R.string.calendar_working_schedule_all_company),
    ALL_LEGAL(R.string.calendar_working_schedule_all_legal);

    companion object {
        /**
         * Always returns exactly one item: OUR_COMPANY maps to ALL_COMPANY, and every other
         * OrgType maps to ALL_LEGAL.
         */
        fun OrgType.getTypeMappingUI(): List<WorkingScheduleFilterType> =
                listOf(if (this == OrgType.OUR_COMPANY) ALL_COMPANY else ALL_LEGAL)
    }
}
