/*
 * Defines the blocking sick leave calls that return an immediate result. It also gives accessors
 * for the create, read and regulations completion events, which the command wrapper subscribes to
 * before each call.
 */
package ru.gardetra.sbis.crud.sick_leave_controller

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveController
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveDto
import ru.gardetra.sbis.wtm_doc.generated.SlActionResult

interface SickLeaveRepository {
    fun create(sickLeave: SickLeaveDto): SlActionResult
    fun generate(timeStart: Date, timeEnd: Date, personUuid: UUID, chainId: Long?): SickLeaveDto
    /**
     * A null result leaves the wrapper's read flow waiting for read-complete events.
     */
    fun read(docId: UUID): SickLeaveDto?
    fun getRegulations(): ArrayList<Regulation>
    fun createComplete(): SickLeaveController.CreateCompleteEvent
    fun getRegulationsComplete(): SickLeaveController.GetRegulationsCompleteEvent
    fun readComplete(): SickLeaveController.ReadCompleteEvent
}
