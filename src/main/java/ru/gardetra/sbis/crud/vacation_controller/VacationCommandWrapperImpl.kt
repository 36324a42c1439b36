/*
 * Adapts the blocking VacationRepository calls into RxJava Single and Completable values and
 * coroutine Flow values. Most Rx methods wrap one repository call in fromCallable, so the call
 * runs only when subscribed and its exception becomes an error signal. The flowOf variants instead
 * call the repository as soon as the method is invoked. The two create methods build a
 * CreationVacationFilter from plain arguments and pass it to add. Only read joins two repository
 * calls: it subscribes to the read-complete event, then starts the read and streams each delivered
 * VacationDto.
 */
package ru.gardetra.sbis.crud.vacation_controller

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoItemDto
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CreateVacationResult
import ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VReadFilter
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationDto
import ru.gardetra.sbis.wtm_doc.generated.VacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationType
import ru.gardetra.sbis.wtm_doc.generated.VshOrFactInfoDto

class VacationCommandWrapperImpl(
    override val repository: VacationRepository
) : VacationCommandWrapper, BaseInteractor() {
    /**
     * The callable runs again on every subscription, so subscribing twice calls repository.add
     * twice.
     */
    override fun add(creationVacationFilter: CreationVacationFilter): Single<CreateVacationResult> {
        return Single.fromCallable { repository.add(creationVacationFilter) }
    }

    /**
     * flowOf takes a value that is already computed, so repository.add runs when addVacation is
     * called, not when the flow is collected. A failure is thrown from this call rather than from
     * collection, and the flow emits the single result and completes.
     */
    override fun addVacation(creationVacationFilter: CreationVacationFilter): Flow<CreateVacationResult> {
        return flowOf(repository.add(creationVacationFilter))
    }

    /**
     * fromCallable ignores the callable's return value, so the Completable completes once
     * checkRules returns and errors if it throws.
     */
    override fun checkRules(docUuid: UUID): Completable {
        return Completable.fromCallable { repository.checkRules(docUuid) }
    }

    override fun checkRulesUpdated(): Single<VacationController.CheckRulesUpdatedEvent> {
        return Single.fromCallable { repository.checkRulesUpdated() }
    }

    override fun commitTransaction(): Single<VacActionResult> {
        return Single.fromCallable { repository.commitTransaction() }
    }

    override fun commitTransactionFlow(): Flow<VacActionResult> {
        return flowOf(repository.commitTransaction())
    }

    override fun createAnnualVacation(
        personUuid: UUID,
        dateStart: Date,
        dateEnd: Date,
        descriction: String?,
        planVacationIds: ArrayList<Long>?,
        chainId: Long?,
        callingScreenType: CallingScreenType,
        skipRules: Boolean
    ): Single<CreateVacationResult> {
        // The DTOs nest from the inside out: VacationInfoDto goes into an ActionInfoItemDto, which
        // goes into an ActionInfoDto, which the CreationVacationFilter wraps with the screen type
        // and skipRules flag.
        val actionInfoItem = ActionInfoItemDto()
        actionInfoItem.setValue(VacationInfoDto(
            personUuid = personUuid,
            vshOrFact = VshOrFactInfoDto.NONE,
            dateStart = dateStart,
            dateEnd = dateEnd,
            chainId = chainId,
            descr = descriction,
            type = VacationType.ANNUAL,
        ))
        val actionInfo = ActionInfoDto(actionInfoItem)
        val filters = CreationVacationFilter(actionInfo, callingScreenType, skipRules)
        // Returns add's deferred Single, so nothing reaches the repository until the result is
        // subscribed.
        return add(filters)
    }

    override fun createUnpaidVacation(
        personUuid: UUID,
        dateStart: Date,
        dateEnd: Date,
        descriction: String?,
        chainId: Long?
    ): Single<CreateVacationResult> {
        // This filter always uses CallingScreenType.CALENDAR with skipRules set to true, and the
        // vacation always gets VacationType.WITHOUT_PAY.
        val actionInfoItem = ActionInfoItemDto()
        actionInfoItem.setValue(VacationInfoDto(
            personUuid = personUuid,
            dateStart = dateStart,
            dateEnd = dateEnd,
            chainId = chainId,
            descr = descriction,
            type = VacationType.WITHOUT_PAY,
        ))
        val actionInfo = ActionInfoDto(actionInfoItem)
        return add(CreationVacationFilter(actionInfo, CallingScreenType.CALENDAR, true))
    }

    override fun delete(
        workId: Long,
        vSDocId: Long?,
        personUuid: UUID?,
        chainId: Long?,
        date: Date,
        skipRules: Boolean
    ): Flow<Boolean> {
        // The repository delete runs eagerly on this call, and the flow then emits its Boolean
        // result once.
        return flowOf(repository.delete(workId, vSDocId, personUuid, chainId, date, skipRules))
    }

    override fun getVacationPeriods(
        personUuid: UUID,
        chainId: Long?,
        date: Date,
        callingScreenType: CallingScreenType
    ): Single<VacationPreviewResult> {
        return Single.fromCallable { repository.getVacationPeriods(personUuid, chainId, date, callingScreenType) }
    }

    override fun makeFactVacation(workId: Long, chainId: Long?): Completable {
        return Completable.fromCallable { repository.makeFactVacation(workId, chainId) }
    }

    override fun preview(creationVacationFilter: CreationVacationFilter): Single<VacationPreviewResult> {
        return Single.fromCallable { repository.preview(creationVacationFilter) }
    }

    override fun read(readFilter: VReadFilter): Flow<VacationDto> {
        // callbackFlow bridges the controller's event callback to a Flow, and flowOn below runs
        // this producer block on Dispatchers.IO.
        return callbackFlow {
            val completeCallback = object : VacationController.ReadCompleteCallback() {
                override fun onEvent(result: ReadResult<VacationDto>) {
                    // A result is a success only when its error message is null or blank and a
                    // model is present. Otherwise the flow closes with an SbisException: a blank
                    // message with a null model still closes it with that blank text, and a null
                    // message becomes an empty one.
                    if (result.errorMessage.isNullOrBlank() && result.model != null) {
                        // trySendBlocking blocks the callback's thread until the channel accepts
                        // the model or is closed, so a slow collector does not cause a delivery to
                        // be dropped.
                        trySendBlocking(result.model!!)
                    } else {
                        close(SbisException(result.errorMessage ?: ""))
                    }
                }
            }
            // Subscribing before the read starts means a completion event raised while read is
            // still running still reaches the callback. The returned subscription is the handle
            // that must later be disabled.
            val subscription = repository.readComplete().subscribe(completeCallback)
            try {
                // read either returns a model at once, which is sent before any callback result,
                // or returns null, in which case only the callback delivers data.
                repository.read(readFilter)?.let { weekDto ->
                    send(weekDto)
                }
            } catch (e: Throwable) {
                // Disabling before rethrowing leaves no live callback after a failed read, and the
                // rethrown exception fails the flow.
                subscription.disable()
                throw e
            }
            // Suspends until the callback closes the channel or the collector cancels, and only
            // then disables the subscription. Without an error event the flow does not complete on
            // its own.
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun readComplete(): Single<VacationController.ReadCompleteEvent> {
        return Single.fromCallable { repository.readComplete() }
    }

    override fun rollbackTransaction(): Completable {
        return Completable.fromCallable { repository.rollbackTransaction() }
    }

    override fun startTransactionEditPlanVacation(workId: Long, personUuid: UUID, year: Date): Completable {
        return Completable.fromCallable { repository.startTransactionEditPlanVacation(workId, personUuid, year) }
    }

    override fun startTransactionEditVacation(personUuid: UUID, vacationUuid: UUID): Single<VacActionResult> {
        return Single.fromCallable { repository.startTransactionEditVacation(personUuid, vacationUuid) }
    }

    override fun startTransactionNewVacation(
        personUuid: UUID,
        type: VacationType,
        regulation: Regulation?,
        collAgreement: Long?
    ): Single<NewVacationInfoDto> {
        return Single.fromCallable { repository.startTransactionNewVacation(personUuid, type, regulation, collAgreement) }
    }

    override fun startTransactionNewVacationComplete(): Single<VacationController.StartTransactionNewVacationCompleteEvent> {
        return Single.fromCallable { repository.startTransactionNewVacationComplete() }
    }

    override fun vacationActionComplete(): Single<VacationController.VacationActionCompleteEvent> {
        return Single.fromCallable { repository.vacationActionComplete() }
    }

    override fun vacationPeriodsUpdated(): Single<VacationController.VacationPeriodsUpdatedEvent> {
        return Single.fromCallable { repository.vacationPeriodsUpdated() }
    }

    override fun vacationPreviewUpdated(): Single<VacationController.VacationPreviewUpdatedEvent> {
        return Single.fromCallable { repository.vacationPreviewUpdated() }
    }
}
