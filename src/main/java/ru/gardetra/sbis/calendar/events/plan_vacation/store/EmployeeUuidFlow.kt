/*
 * Maps a stream of plan-vacation records to the UUID of each record's employee, one UUID per
 * record.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto

private fun Flow<PlanVacationDto>.employeeUuids(): Flow<UUID> {
    return this.map { it.employee.uuid }
}
