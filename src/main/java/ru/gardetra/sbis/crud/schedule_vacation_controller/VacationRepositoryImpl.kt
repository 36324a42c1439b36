/*
 * Forwards each repository call to the vacation schedule controller, and only two calls assemble a
 * filter first. It asks the DependencyProvider for the controller with get() on every call instead
 * of keeping a reference. The action methods update, setVerifiedState, createPVSChange and
 * copyVSChange return nothing. Each has a companion accessor that returns the matching event
 * object of the controller: updatedError or the method named with Completed. read(UUID) routes
 * through read(VshReadFilter), and readPlanIntervals packs its four arguments into a
 * VacationScheduleEmployeeFilter.
 */
package ru.gardetra.sbis.crud.schedule_vacation_controller

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.CopyVSChangeFilter
import ru.gardetra.sbis.wtm_doc.generated.HasScheduleChangesResult
import ru.gardetra.sbis.wtm_doc.generated.PlanIntervalParam
import ru.gardetra.sbis.wtm_doc.generated.VacIntersectionFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleEmployeeFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleFilter
import ru.gardetra.sbis.wtm_doc.generated.VerifiedParam
import ru.gardetra.sbis.wtm_doc.generated.VshReadFilter

/**
 * Реализация репозитория, отвечающая за то, чтобы вытаскивать из контроллера данные.
 *
 * @param controller контроллер
 */
internal class VacationRepositoryImpl(
        private val controller: DependencyProvider<VacationScheduleController>
) : ScheduleVacationRepository {

    override fun read(filter: VshReadFilter): VacationScheduleDto? {
        return controller.get().read(filter)
    }

    override fun read(docUuid: UUID): VacationScheduleDto? {
        // Wraps the uuid in a VshReadFilter with the second field null and reuses the filter
        // overload, so both read paths reach the controller the same way.
        val filter = VshReadFilter(docUuid, null)
        return read(filter)
    }

    override fun readCompleted(): VacationScheduleController.ReadCompletedEvent {
        return controller.get().readCompleted()
    }

    override fun readPlanIntervals(
            docRevisionId: Long?, docUuid: UUID, personUuid: UUID, chainId: Long?
    ): PlanIntervalParam {

        // Argument order must follow the constructor: revision id, document uuid, person uuid,
        // chain id. Both Long values are nullable and are passed through as given, and swapping
        // the two UUIDs would still compile.
        val filter = VacationScheduleEmployeeFilter(
                docRevisionId,
                docUuid,
                personUuid,
                chainId
        )

        return controller.get().readPlanIntervals(filter)
    }

    override fun readPlanIntervalsCompleted(): VacationScheduleController.ReadPlanIntervalsCompletedEvent {
        return controller.get().readPlanIntervalsCompleted()
    }

    /**
     * No result comes back from this call; the controller's UpdatedErrorEvent is reached
     * separately through updatedError.
     */
    override fun update(filter: VacationScheduleFilter) {
        controller.get().update(filter)
    }

    override fun updatedError(): VacationScheduleController.UpdatedErrorEvent {
        return controller.get().updatedError()
    }

    override fun setVerifiedState(verifiedStateFilter: VerifiedParam) {
        controller.get().setVerifiedState(verifiedStateFilter)
    }

    override fun setVerifiedStateCompleted(): VacationScheduleController.SetVerifiedStateCompletedEvent {
        return controller.get().setVerifiedStateCompleted()
    }

    override fun countChanges(vshReadFilter: VshReadFilter): Long {
        return controller.get().countChanges(vshReadFilter)
    }

    override fun createPVSChange(personUuid: UUID, date: Date, chainId: Long?) {
        // The names differ here: createPVSChange calls the controller's createVSChange, and
        // createPVSChangeCompleted returns createVSChangeCompleted.
        controller.get().createVSChange(personUuid, date, chainId)
    }

    override fun createPVSChangeCompleted(): VacationScheduleController.CreateVSChangeCompletedEvent {
        return controller.get().createVSChangeCompleted()
    }

    override fun copyVSChange(filter: CopyVSChangeFilter) {
        controller.get().copyVSChange(filter)
    }

    override fun copyVSChangeCompleted(): VacationScheduleController.CopyVSChangeCompletedEvent {
        return controller.get().copyVSChangeCompleted()
    }

    override fun readVacationIntersections(vacIntersectionFilter: VacIntersectionFilter): VacationIntersectionsDto {
        return controller.get().readVacationIntersections(vacIntersectionFilter)
    }

    override fun readVacationIntersectionsCompleted()
    : VacationScheduleController.ReadVacationIntersectionsCompletedEvent {
        return controller.get().readVacationIntersectionsCompleted()
    }

    /**
     * Keyed by person uuid alone, unlike readPlanIntervals, which also needs the document uuid and
     * optional ids.
     */
    override fun hasScheduleChanges(personUuid: UUID): HasScheduleChangesResult {
        return controller.get().hasScheduleChanges(personUuid)
    }
}
