/*
 * Implements SickLeaveRepository by forwarding each call, with arguments and results unchanged, to
 * the SickLeaveController returned by the injected DependencyProvider. get() is called again on
 * every method call, so this class keeps no controller reference of its own.
 */
package ru.gardetra.sbis.crud.sick_leave_controller

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveController
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveDto
import ru.gardetra.sbis.wtm_doc.generated.SlActionResult

/**
 * Имплементация [SickLeaveRepository].
 */

class SickLeaveRepositoryImpl(
        private val controller: DependencyProvider<SickLeaveController>
) : SickLeaveRepository {
    override fun readComplete(): SickLeaveController.ReadCompleteEvent {
        return controller.get().readComplete()
    }

    /**
     * A null from the controller is returned as is.
     */
    override fun read(doc: UUID): SickLeaveDto? {
        return controller.get().read(doc)
    }

    override fun createComplete(): SickLeaveController.CreateCompleteEvent {
        return controller.get().createComplete()
    }

    override fun create(sickLeave: SickLeaveDto): SlActionResult {
        return controller.get().create(sickLeave)
    }

    override fun getRegulations(): ArrayList<Regulation> {
        return controller.get().getRegulations()
    }

    override fun getRegulationsComplete(): SickLeaveController.GetRegulationsCompleteEvent {
        return controller.get().getRegulationsComplete()
    }

    /**
     * chainId may be null; it is passed on with the period and the person unchanged.
     */
    override fun generate(timeStart: Date, timeEnd: Date, personUuid: UUID, chainId: Long?): SickLeaveDto {
        return controller.get().generate(timeStart, timeEnd, personUuid, chainId)
    }
}
