/*
 * Translates each plan vacation type from the generated document model into the VacationList value
 * the single-vacation schedule uses.
 */
@file:JvmName("ScheduleVacationSingleVacationKt")

package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType

/**
 * Has no else branch, so a new PlanVacationType constant must be mapped here before this compiles.
 */
fun PlanVacationType.toVacationList() = when (this) {
    PlanVacationType.AGREED -> VacationList.APPROVED
    PlanVacationType.FACT -> VacationList.FACT
    PlanVacationType.ON_AGREEMENT -> VacationList.NEW
    PlanVacationType.ON_DELETION -> VacationList.DELETE
}
