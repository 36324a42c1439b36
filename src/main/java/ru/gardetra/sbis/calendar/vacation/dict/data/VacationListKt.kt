/*
 * Maps plan vacation states to list categories; agreed and actual vacations both land on sortOrder
 * 2, so they sort together.
 */
@file:JvmName("VacationListKt")

package ru.gardetra.sbis.calendar.vacation.dict.data

import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType

fun PlanVacationType.toVacationList(): VacationList = when (this) {
    PlanVacationType.AGREED -> VacationList.APPROVED
    PlanVacationType.FACT -> VacationList.FACT
    PlanVacationType.ON_AGREEMENT -> VacationList.NEW
    PlanVacationType.ON_DELETION -> VacationList.DELETE
}
