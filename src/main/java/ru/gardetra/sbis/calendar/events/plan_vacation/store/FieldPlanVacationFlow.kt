/*
 * Maps each vacation to its plan-vacation item, dropping vacations that have none, so fewer items
 * may be emitted.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto
import ru.gardetra.sbis.wtm_doc.generated.VacationDto

private fun Flow<VacationDto>.planVacationDtos(): Flow<PlanVacationDto> {
    return this.mapNotNull { it.item.fieldPlanVacationDto }
}
