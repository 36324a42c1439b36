/*
 * Implements VacationRepository by forwarding every call to a VacationController taken from the
 * DependencyProvider at the moment of the call. Most methods pass their arguments and results
 * straight through. Only delete and startTransactionNewVacation first pack their arguments into
 * the DeleteFilter and StartCreationVacationFilter objects that the controller expects. The class
 * holds no transaction or vacation state of its own, so the start, commit and rollback calls
 * depend entirely on the controller.
 */
package ru.gardetra.sbis.crud.vacation_controller

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CreateVacationResult
import ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.DeleteFilter
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.StartCreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.VReadFilter
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationType

/**
 * Only the provider is stored, and get() is called inside each method, so every operation uses
 * whatever controller instance the provider returns at that moment.
 */
class VacationRepositoryImpl(
    private val controller: DependencyProvider<VacationController>
) : VacationRepository {

    override fun add(creationVacationFilter: CreationVacationFilter): CreateVacationResult {
        return controller.get().add(creationVacationFilter)
    }

    override fun checkRules(docUuid: UUID) {
        controller.get().checkRules(docUuid)
    }

    override fun checkRulesUpdated(): VacationController.CheckRulesUpdatedEvent {
        return controller.get().checkRulesUpdated();
    }

    override fun commitTransaction(): VacActionResult {
        return controller.get().commitTransaction()
    }

    override fun delete(
        workId: Long,
        vSDocId: Long?,
        personUuid: UUID?,
        chainId: Long?,
        date: Date,
        skipRules: Boolean
    ): Boolean {
        // DeleteFilter is built from its arguments by position, in the order workId, vSDocId,
        // personUuid, chainId, date, skipRules. vSDocId and chainId are both Long?, so swapping
        // them here would still compile but would send the wrong ids.
        return controller.get().delete(DeleteFilter(workId, vSDocId, personUuid, chainId, date, skipRules))
    }

    override fun getVacationPeriods(
        personUuid: UUID,
        chainId: Long?,
        date: Date,
        callingScreenType: CallingScreenType
    ): VacationPreviewResult {
        // Unlike startTransactionNewVacation, this method passes the caller's callingScreenType on
        // unchanged.
        return controller.get().getVacationPeriods(personUuid, chainId, date, callingScreenType)
    }

    override fun listAgreedVacationIntervals(
        personUuid: UUID,
        chainId: Long?,
        year: Date
    ): AgreedVacationIntervalsInfo {
        return controller.get().listAgreedVacationIntervals(personUuid, chainId, year)
    }

    override fun listAgreedVacationIntervalsCompleted(): VacationController.ListAgreedVacationIntervalsCompletedEvent {
        return controller.get().listAgreedVacationIntervalsCompleted()
    }

    override fun makeFactVacation(workId: Long, chainId: Long?) {
        controller.get().makeFactVacation(workId, chainId)
    }

    @Throws(SbisException::class)
    override fun preview(creationVacationFilter: CreationVacationFilter): VacationPreviewResult {
        return controller.get().preview(creationVacationFilter)
    }

    /**
     * A null result from the controller is returned as is, so callers must handle the case where
     * no vacation is found.
     */
    override fun read(readFilter: VReadFilter): VacationDto? {
        return controller.get().read(readFilter)
    }

    override fun readComplete(): VacationController.ReadCompleteEvent {
        return controller.get().readComplete()
    }

    override fun rollbackTransaction() {
        controller.get().rollbackTransaction()
    }

    override fun startTransactionEditPlanVacation(workId: Long, personUuid: UUID, year: Date) {
        controller.get().startTransactionEditPlanVacation(workId, personUuid, year)
    }

    override fun startTransactionEditVacation(personUuid: UUID, vacationUuid: UUID): VacActionResult {
        // The controller takes vacationUuid before personUuid, which is the reverse of this
        // method's parameter order. Both are UUID, so a mistake in this order would not be caught
        // by the compiler.
        return controller.get().startTransactionEditVacation(vacationUuid, personUuid)
    }

    override fun startTransactionNewVacation(
        personUuid: UUID,
        type: VacationType,
        regulation: Regulation?,
        collAgreement: Long?
    ): NewVacationInfoDto {
        // The fifth filter argument is always null and the screen type is always CALENDAR, so
        // callers of this method cannot choose a different calling screen.
        return controller.get().startTransactionNewVacation(
            StartCreationVacationFilter(
                personUuid,
                type,
                regulation,
                collAgreement,
                null,
                CallingScreenType.CALENDAR
            )
        )
    }

    /**
     * Each event accessor returns the controller's event object unchanged; this class neither
     * subscribes to the event nor caches it.
     */
    override fun startTransactionNewVacationComplete(): VacationController.StartTransactionNewVacationCompleteEvent {
        return controller.get().startTransactionNewVacationComplete()
    }

    override fun vacationActionComplete(): VacationController.VacationActionCompleteEvent {
        return controller.get().vacationActionComplete()
    }

    override fun vacationPeriodsUpdated(): VacationController.VacationPeriodsUpdatedEvent {
        return controller.get().vacationPeriodsUpdated()
    }

    override fun vacationPreviewUpdated(): VacationController.VacationPreviewUpdatedEvent {
        return controller.get().vacationPreviewUpdated()
    }
}
