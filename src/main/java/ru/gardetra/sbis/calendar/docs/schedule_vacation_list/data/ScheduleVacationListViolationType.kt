/*
 * Lists the violation filters for the vacation list, each pairing a display string with the server
 * violation types it selects. ALL carries an empty list and WITH_VIOLATIONS carries every
 * VSViolationType. The remaining three each carry a single type.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

/**
 * Тип нарушений.
 *
 * @property violationTypeName ресурс строкового значения.
 */
enum class ScheduleVacationListViolationType(
    @StringRes val violationTypeName: Int,
    val violationType: List<VSViolationType>
) {
    ALL(
        R.string.schedule_vacation_list_vacation_violation_all,
        emptyList()
    ),
    /**
     * Because entries is read when this enum is initialized, it holds every VSViolationType value,
     * including any added to that enum.
     */
    WITH_VIOLATIONS(
        R.string.schedule_vacation_list_vacation_violation_with_violations,
        VSViolationType.entries
    ),
    NOT_ALL_DAYS_ALLOCATED(
        R.string.schedule_vacation_list_vacation_violation_not_all_days_allocated,
        listOf(VSViolationType.NOT_ALL_DAYS_ALLOCATED)
    ),
    NO_14_DAY_PERIOD(
        R.string.schedule_vacation_list_vacation_violation_no_14_days_period,
        listOf(VSViolationType.NO_14_DAY_PERIOD)
    ),
    WITH_UNWANTED_PERIODS(
        R.string.schedule_vacation_list_vacation_violation_with_unwanted_periods,
        listOf(VSViolationType.WITH_UNWANTED_PERIODS)
    )
}
