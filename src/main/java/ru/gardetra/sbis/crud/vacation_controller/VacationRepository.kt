/*
 * Declares the synchronous vacation operations that VacationCommandWrapperImpl wraps into Rx and
 * Flow types, implemented by VacationRepositoryImpl over a VacationController provider. Each
 * method returns its result directly or throws. Methods returning VacationController event objects
 * give callers something to subscribe callbacks to, as the wrapper's read does with readComplete.
 */
package ru.gardetra.sbis.crud.vacation_controller

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CreateVacationResult
import ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VReadFilter
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationType
import java.util.Date
import java.util.UUID

interface VacationRepository {
    /**
     * Both create helpers in the wrapper end in this call, each with a filter it builds itself.
     */
    fun add(creationVacationFilter: CreationVacationFilter): CreateVacationResult
    fun checkRules(docUuid: UUID)
    fun checkRulesUpdated(): VacationController.CheckRulesUpdatedEvent
    fun commitTransaction(): VacActionResult
    fun delete(
        workId: Long,
        vSDocId: Long?,
        personUuid: UUID?,
        chainId: Long?,
        date: Date,
        skipRules: Boolean
    ): Boolean
    fun getVacationPeriods(
        personUuid: UUID,
        chainId: Long?,
        date: Date,
        callingScreenType: CallingScreenType
    ): VacationPreviewResult
    fun listAgreedVacationIntervals(
        personUuid: UUID,
        chainId: Long?,
        year: Date
    ): AgreedVacationIntervalsInfo
    fun listAgreedVacationIntervalsCompleted(): VacationController.ListAgreedVacationIntervalsCompletedEvent
    fun makeFactVacation(workId: Long, chainId: Long?)
    /**
     * The annotation declares SbisException as a checked exception for Java callers of preview,
     * and it changes nothing for Kotlin call sites.
     */
    @Throws(SbisException::class)
    fun preview(creationVacationFilter: CreationVacationFilter): VacationPreviewResult
    /**
     * A null return means no model is ready yet, and the wrapper then relies on the readComplete
     * event to deliver the result.
     */
    fun read(readFilter: VReadFilter): VacationDto?
    fun readComplete(): VacationController.ReadCompleteEvent
    fun rollbackTransaction()
    fun startTransactionEditPlanVacation(workId: Long, personUuid: UUID, year: Date)
    fun startTransactionEditVacation(personUuid: UUID, vacationUuid: UUID): VacActionResult
    fun startTransactionNewVacation(
        personUuid: UUID,
        type: VacationType,
        regulation: Regulation?,
        collAgreement: Long?
    ): NewVacationInfoDto
    fun startTransactionNewVacationComplete(): VacationController.StartTransactionNewVacationCompleteEvent
    fun vacationActionComplete(): VacationController.VacationActionCompleteEvent
    fun vacationPeriodsUpdated(): VacationController.VacationPeriodsUpdatedEvent
    fun vacationPreviewUpdated(): VacationController.VacationPreviewUpdatedEvent
}
