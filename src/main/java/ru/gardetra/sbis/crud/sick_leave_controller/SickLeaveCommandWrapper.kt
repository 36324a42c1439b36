/*
 * Declares the sick leave operations offered to callers. Create, generate and read return flows
 * that carry both the immediate result and later completion events. The other methods return the
 * regulations or the raw completion events.
 */
package ru.gardetra.sbis.crud.sick_leave_controller

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveController
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveDto
import ru.gardetra.sbis.wtm_doc.generated.SlActionResult

interface SickLeaveCommandWrapper {
    fun create(sickLeave: SickLeaveDto): Flow<SlActionResult>
    fun createComplete(): SickLeaveController.CreateCompleteEvent
    suspend fun generate(timeStart: Date, timeEnd: Date, personUuid: UUID, chainId: Long?): Flow<SickLeaveDto>
    fun getRegulations(): ArrayList<Regulation>
    fun getRegulationsComplete(): SickLeaveController.GetRegulationsCompleteEvent
    fun read(doc: UUID): Flow<SickLeaveDto>
}
