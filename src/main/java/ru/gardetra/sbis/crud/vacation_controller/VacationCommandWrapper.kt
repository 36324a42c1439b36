/*
 * Describes vacation commands over VacationController as reactive results. Most members return
 * RxJava Single or Completable, while addVacation, delete, commitTransactionFlow and read return a
 * coroutine Flow. The startTransaction methods sit alongside commitTransaction,
 * commitTransactionFlow and rollbackTransaction, but the interface itself enforces no order
 * between them. Event accessors such as readComplete, vacationActionComplete and checkRulesUpdated
 * return Singles of the controller's event types. A VacationRepository is also exposed as a
 * property.
 */
package ru.gardetra.sbis.crud.vacation_controller

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.regulation.generated.Regulation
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

/**
 * Nullable parameters such as regulation, collAgreement, chainId, vSDocId and planVacationIds may
 * be passed as null. Only delete declares defaults, null for personUuid and chainId, so its other
 * arguments must always be given.
 */
interface VacationCommandWrapper {

    /**
     * @see VacationController.startTransactionEditVacation
     */
    fun startTransactionEditVacation(personUuid: UUID, vacationUuid: UUID): Single<VacActionResult>

    /**
     * @see VacationController.startTransactionNewVacation
     */
    fun startTransactionNewVacation(
        personUuid: UUID,
        type: VacationType,
        regulation: Regulation?,
        collAgreement: Long?

    ): Single<NewVacationInfoDto>

    /**
     * Deprecated towards Flow. addVacation takes the same CreationVacationFilter and yields the
     * same CreateVacationResult type as a Flow instead of a Single.
     */
    @Deprecated("Перейти на Flow")
    fun add(creationVacationFilter: CreationVacationFilter): Single<CreateVacationResult>

    /**
     * Flow counterpart of add. A Flow may emit any number of results, whereas the Single form
     * yields exactly one value or an error.
     */
    fun addVacation(creationVacationFilter: CreationVacationFilter): Flow<CreateVacationResult>

    /**
     * @see VacationController.getVacationPeriods
     */
    fun getVacationPeriods(
        personUuid: UUID,
        chainId: Long?,
        date: Date,
        callingScreenType: CallingScreenType
    ): Single<VacationPreviewResult>

    /**
     * A Completable carries only success or failure, with no value. Unlike
     * startTransactionEditVacation, this method takes a workId and a year Date instead of a
     * vacation UUID.
     */
    fun startTransactionEditPlanVacation(workId: Long, personUuid: UUID, year: Date): Completable

    /**
     * @see VacationController.makeFactVacation
     */
    fun makeFactVacation(workId: Long, chainId: Long?): Completable

    /**
     * @see VacationController.delete
     */
    fun delete(
        workId: Long,
        vSDocId: Long?,
        personUuid: UUID? = null,
        chainId: Long? = null,
        date: Date,
        skipRules: Boolean
    ): Flow<Boolean>

    /**
     * @see VacationController.rollbackTransaction
     */
    fun rollbackTransaction(): Completable

    /**
     * @see VacationController.commitTransaction
     */
    @Deprecated("Использовать метод commitTransactionFlow")
    fun commitTransaction(): Single<VacActionResult>

    /**
     * @see VacationController.commitTransaction
     */
    fun commitTransactionFlow(): Flow<VacActionResult>

    /**
     * @see VacationController.read
     */
    fun read(readFilter: VReadFilter): Flow<VacationDto>

    /**
     * @see VacationController.startTransactionNewVacationComplete
     */
    fun startTransactionNewVacationComplete(): Single<VacationController.StartTransactionNewVacationCompleteEvent>

    /**
     * @see VacationController.vacationActionComplete
     */
    fun vacationActionComplete(): Single<VacationController.VacationActionCompleteEvent>

    /**
     * @see VacationController.vacationPeriodsUpdated
     */
    fun vacationPeriodsUpdated(): Single<VacationController.VacationPeriodsUpdatedEvent>

    /**
     * @see VacationController.vacationPreviewUpdated
     */
    fun vacationPreviewUpdated(): Single<VacationController.VacationPreviewUpdatedEvent>

    /**
     * @see VacationController.readComplete
     */
    fun readComplete(): Single<VacationController.ReadCompleteEvent>

    /**
     * @see VacationController.createAnnualVacation
     */
    fun createAnnualVacation(
        personUuid: UUID,
        dateStart: Date,
        dateEnd: Date,
        descriction: String?,
        planVacationIds: ArrayList<Long>?,
        chainId: Long?,
        callingScreenType: CallingScreenType,
        skipRules: Boolean
    ): Single<CreateVacationResult>

    /**
     * @see VacationController.createUnpaidVacation
     */
    fun createUnpaidVacation(
        personUuid: UUID,
        dateStart: Date,
        dateEnd: Date,
        descriction: String?,
        chainId: Long?
    ): Single<CreateVacationResult>

    /**
     * @see VacationController.checkRules
     */
    fun checkRules(docUuid: UUID): Completable

    /**
     * @see VacationController.checkRulesUpdated
     */
    fun checkRulesUpdated(): Single<VacationController.CheckRulesUpdatedEvent>

    /**
     * Предпросмотр отпуска по фильтру создания.
     */
    fun preview(creationVacationFilter: CreationVacationFilter): Single<VacationPreviewResult>

    /**
     * A read-only property, so implementations decide whether each access returns one shared
     * instance or a new one.
     */
    val repository: VacationRepository
}
