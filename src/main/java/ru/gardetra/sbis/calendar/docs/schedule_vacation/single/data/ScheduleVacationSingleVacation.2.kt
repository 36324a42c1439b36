package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType

/**
 * The exhaustive when stops compilation if a new PlanVacationType value stays unmapped.
 */
fun PlanVacationType.toVacationList(): VacationList {
    return when (this) {
        PlanVacationType.AGREED -> VacationList.APPROVED
        PlanVacationType.FACT -> VacationList.FACT
        PlanVacationType.ON_AGREEMENT -> VacationList.NEW
        PlanVacationType.ON_DELETION -> VacationList.DELETE
    }
}
