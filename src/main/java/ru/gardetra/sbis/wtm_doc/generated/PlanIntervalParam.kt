/*
 * Groups an employee filter, per-employee entries and a flag; empFilter has no default, so every
 * caller must supply it.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class PlanIntervalParam (
        var empFilter: VacationScheduleEmployeeFilter,
        var employeeSelfmode: ArrayList<EmployeeSelfmodeDto> = ArrayList(),
        var allInOne: Boolean = true
)
