/*
 * Wraps a vacation document controller so callers can read, recalculate, save and roll back one
 * document through suspend functions and a flow of events. Controller calls only start work, and
 * their outcomes arrive later through subscribed VacationEventCallbacks. getVacationEventCallback
 * turns those outcomes into VacationEvent objects and drops calculate results and errors whose
 * call id is not the current one. A small state machine (IDLE, CALCULATING, CALCULATED, ERROR),
 * together with the current and last successful call ids, lets update skip the final calculation
 * when the latest calculation already succeeded. While a save runs, the isSaving flag turns
 * calculate into a no-op and stops the event flow from forwarding events.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.data

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.cadres_documents.utils.getLogText
import ru.gardetra.sbis.cadres_documents.utils.vacationLog
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId
import ru.gardetra.sbis.personal_documents_common.utils.DocumentNotLoadedYet
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.personal_documents_common.utils.toException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.staffdoc.generated.VacationController
import ru.gardetra.sbis.staffdoc.generated.VacationControllerMethod
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationErrorDto
import ru.gardetra.sbis.staffdoc.generated.VacationEventCallback
import ru.gardetra.sbis.staffdoc.generated.VacationEventResult
import ru.gardetra.sbis.staffdoc.generated.VacationReadUpdatedDto

/**
 * Serves the single document docUuid. initialCalculateCallId seeds the call id counter, so with
 * the default 0 the first calculation is sent with id 1.
 */
internal class VacationRepositoryImpl
constructor(
    private val controllerProvider: DependencyProvider<VacationController>,
    private val docflowApiContainer: DocflowApiContainer,
    private val mapper: VacationModelMapper,
    private val docUuid: UUID,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    initialCalculateCallId: Long = 0
) : VacationRepository {

    // Resolved through the provider on every access instead of being stored in a field.
    private val controller: VacationController
        get() = controllerProvider.get()

    /** Флаг сохранения.  */
    @Volatile
    private var isSaving = false

    /** Последний успешный id запроса */
    @Volatile
    private var lastSuccessfulCalculateId: Long? = null

    /** текущий id запроса */
    private val currentCalculateId = AtomicLong(initialCalculateCallId)

    /** Состояние расчёта */
    @Volatile
    private var calculationState = CalculationState.IDLE

    /** Обновить документ отпуска.
     *
     * Внимание, данный метод не проверяет документ перед сохранением. Вызывающий код обязан обеспечить корректность документ **/
    private suspend fun updateVacation(vacationModel: VacationModel): Result<VacationModel> = withContext(ioDispatcher) {
        // A model whose document could not be built returns that failure unchanged, and the
        // controller is never called.
        when (val resultDocument = vacationModel.resultDocument) {
            is Result.Success -> {
                val document = resultDocument.value
                suspendCancellableCoroutine<Result<VacationModel>> { continuation ->
                    var subscription: Subscription? = null
                    // subscription is read inside the lambda because it is assigned only after the
                    // callback is built. Cancelling the wait therefore removes whatever
                    // subscription exists at that moment.
                    continuation.invokeOnCancellation { subscription?.disable() }
                    val eventCallback = getVacationEventCallback { event ->
                        // Only the update's own result or an editing error ends the wait; reads,
                        // calculations and errors of other methods are passed over.
                        if (event !is VacationEvent.Update && (event !is VacationEvent.Error || event.type != VacationEvent.Type.EDIT)) return@getVacationEventCallback
                        // Disabling here, together with the isActive check, ensures that the
                        // continuation is resumed at most once, even if more matching events
                        // arrive or the failure path below has already resumed it.
                        subscription?.disable()

                        if (continuation.isActive) {
                            continuation.resume(event.result)
                        }
                    }

                    // The subscription is made before controller.update is called, so a result
                    // event raised during or right after the call is not missed.
                    subscription = controller.vacationEvent().subscribe(eventCallback)
                    val result: Result<Unit> = try {
                        controller.update(
                            document = document,
                            callId = currentCalculateId.get(),
                            skipCheckRules = vacationModel.consumeSkipRulesCheck()
                        )
                        Result.Success(Unit)
                    } catch (error: Throwable) {
                        Result.Failure(error)
                    }
                    // A thrown exception means no result event will follow, so the subscription is
                    // dropped and the wait ends with the failure.
                    if (result is Result.Failure) {
                        subscription.disable()
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                }
            }
            is Result.Failure -> resultDocument
        }
    }

    /** Подготовить отпуск к обновлению в БД (рассчитать и получить итоговый результат) */
    private suspend fun forceCalculate(vacationModel: VacationModel): Result<VacationModel> = withContext(ioDispatcher) {
        // Same short-circuit as in updateVacation: a failed document is returned without any
        // calculation.
        when (val resultDocument = vacationModel.resultDocument) {
            is Result.Success -> {
                val document = resultDocument.value
                suspendCancellableCoroutine<Result<VacationModel>> { continuation ->
                    calculateWithEventCallback(document, continuation)
                }
            }
            is Result.Failure -> resultDocument
        }
    }

    // Runs the final calculation (finalCalc = true) and resumes the continuation with its outcome.
    // Because toCalculationState increments the id before the call, only the Calculate event
    // carrying this new id passes onCalculate.
    private fun calculateWithEventCallback(
        document: VacationDocumentDto,
        continuation: CancellableContinuation<Result<VacationModel>>
    ) {
        var subscription: Subscription? = null
        continuation.invokeOnCancellation { subscription?.disable() }
        val eventCallback = getVacationEventCallback { event ->
            // Only the calculation's own result or an editing error ends the wait.
            if (event !is VacationEvent.Calculate && (event !is VacationEvent.Error || event.type != VacationEvent.Type.EDIT)) return@getVacationEventCallback
            subscription?.disable()

            if (continuation.isActive) {
                continuation.resume(event.result)
            }
        }
        subscription = controller.vacationEvent().subscribe(eventCallback)
        val result: Result<Unit> = try {
            // The argument moves the state to CALCULATING and advances the id before the
            // controller runs. For example, if the id goes from 3 to 4, a late Calculate event
            // with callId 3 is ignored.
            controller.calculate(document, toCalculationState(), true)
            Result.Success(Unit)
        } catch (error: Throwable) {
            Result.Failure(error)
        }
        if (result is Result.Failure) {
            subscription.disable()
            // ERROR makes isCalculationCompletedSuccessfully return false, so the next update
            // calculates again.
            toCalculationErrorState()
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }

    // Every callback built here performs the mapping and the state transitions itself before
    // calling action. The same controller event can therefore change state in more than one
    // subscriber.
    private fun getVacationEventCallback(action: (VacationEvent) -> Unit): VacationEventCallback {
        return object : VacationEventCallback() {
            private fun onCalculate(vacation: VacationDocumentDto?, callId: Long?) {
                if (vacation == null) return

                // Example: if the current id is 5 and the event has callId 4, the event is logged
                // and dropped, the state is left untouched, and action is not called.
                if (callId == null || callId != currentCalculateId.get()) {
                    // Если текущий запрос не соответствует, выходим
                    vacationLog("Ignoring calculate event - callId mismatch: $callId != ${currentCalculateId.get()}")
                    return
                }

                // A mapping failure becomes a Failure result and the ERROR state, so no exception
                // escapes the callback.
                val result = try {
                    Result.Success(mapper.mapToModel(vacation))
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
                when (result) {
                    is Result.Success -> toCalculatedState(callId)
                    is Result.Failure -> toCalculationErrorState()
                }
                // The event is tagged with this repository's docUuid, not with an id taken from
                // the DTO.
                action(VacationEvent.Calculate(docUuid, result))
            }

            private fun onUpdate(vacation: VacationDocumentDto?) {
                if (vacation == null) return

                val result = try {
                    Result.Success(mapper.mapToModel(vacation))
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
                // After a save the state returns to IDLE, so the next update runs a final
                // calculation unless a new one succeeds first.
                resetCalculationState() // Сбрасываем состояние после обновления
                action(VacationEvent.Update(docUuid, result))
            }

            private fun onRefresh(updated: VacationReadUpdatedDto?) {
                if (updated == null) return

                // Only the first uuid is used, and a null or empty list produces no event. The
                // event is tagged with that uuid, so vacationEventFlow forwards it only when the
                // uuid equals docUuid.
                updated.docUuids?.firstOrNull()?.let { eventUuid ->
                    val result = try {
                        val documentDto = controller.readFromCache(eventUuid)
                            ?: throw IllegalStateException("Document is null.")
                        Result.Success(mapper.mapToModel(documentDto))
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                    action(VacationEvent.Read(eventUuid, result))
                }
            }

            private fun onError(errorDto: VacationErrorDto?) {
                if (errorDto == null) return
                // Only calculate errors are filtered by call id and moved to ERROR. A stale
                // calculate error is dropped entirely, while errors from other methods always
                // reach action.
                if (errorDto.method == VacationControllerMethod.CALCULATE) {
                    val callId = errorDto.callId
                    if (callId == null || callId != currentCalculateId.get()) {
                        // Если текущий запрос не соответствует, выходим
                        return
                    }
                    toCalculationErrorState()
                }
                // updateVacation and calculateWithEventCallback stop waiting only on errors whose
                // mapped type is EDIT.
                action(VacationEvent.Error(docUuid, errorDto.method.toEventType(), errorDto.error.toException(errorDto)))
            }

            override fun onEvent(info: VacationEventResult) {
                vacationLog("VacationEventCallback start. ${info.getLogText()}")
                // At most one branch runs. A result of any other kind is only logged.
                when {
                    info.isVacationReadUpdatedDto() -> onRefresh(info.fieldVacationReadUpdatedDto)
                    info.isCalculatedVacationDto() -> onCalculate(info.fieldCalculatedVacationDto?.vacation, info.fieldCalculatedVacationDto?.callId)
                    info.isUpdatedVacationDto() -> onUpdate(info.fieldUpdatedVacationDto?.vacation)
                    info.isVacationErrorDto() -> onError(info.fieldVacationErrorDto)
                }
                vacationLog("VacationEventCallback end.")
            }
        }
    }

    // Starts a non-final calculation and returns once the controller call returns. The computed
    // model arrives later through vacationEventFlow.
    override suspend fun calculate(vacationModel: VacationModel) {
        withContext(ioDispatcher) {
            vacationLog("Calculate start. Document: ${vacationModel.document}")
            // A calculation started now would advance the call id. The final calculation that
            // update is waiting for would then be ignored as stale.
            if (isSaving) {
                vacationLog("Calculate end. Skipped because document is saving.")
                return@withContext
            }

            when (val resultDocument = vacationModel.resultDocument) {
                is Result.Success -> {
                    val document = resultDocument.value
                    val result: Result<Unit> = try {
                        controller.calculate(
                            document = document,
                            callId = toCalculationState(),
                            finalCalc = false
                        )
                        Result.Success(Unit)
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                    vacationLog("Calculate end. Result: $result")
                    if (result is Result.Failure) {
                        // A controller failure is only recorded as ERROR and is not reported to
                        // the caller.
                        toCalculationErrorState()
                    }
                }

                is Result.Failure -> vacationLog(resultDocument.throwable, "Calculate end. Result: ${resultDocument.throwable}")
            }
        }
    }

    // Each collection creates its own subscription, and that subscription is disabled when
    // collection ends. Events for other documents are dropped, and so is every event that arrives
    // while a save runs. trySendBlocking blocks the delivering thread while the channel buffer is
    // full.
    override val vacationEventFlow: Flow<VacationEvent>
        get() = callbackFlow {
            val eventCallback = getVacationEventCallback { event ->
                if (event.docUuid != docUuid || isSaving) {
                    return@getVacationEventCallback // Получили данные по другому документу
                }
                trySendBlocking(event)
            }
            val subscription = controller.vacationEvent().subscribe(eventCallback)

            awaitClose { subscription.disable() }
        }.flowOn(ioDispatcher)

    override fun isEditingAllowedByActivePhaseSettings(document: VacationModel?, activeEvent: UUID?): Boolean {
        // Returns false for a null document or a missing extDocId, without asking the docflow API.
        val docId = document?.extDocId ?: return false
        return docflowApiContainer.docflowApi.getMobileDocflow()
            .isEditingAllowedByActivePhaseSettings(DocWithEventId(docId, activeEvent))
    }

    // The docUuid parameter shadows the field, so any document can be read. A null from the
    // controller becomes a DocumentNotLoadedYet failure, and every exception is returned as a
    // Failure.
    override suspend fun read(docUuid: UUID, eventUuid: UUID?): Result<VacationModel> {
        val result = withContext(ioDispatcher) {
            vacationLog("Read start. docUuid: $docUuid, eventUuid $eventUuid")
            try {
                val model = controller.read(
                    docUuid = docUuid,
                    eventUuid = eventUuid,
                )?.let { mapper.mapToModel(it) } ?: throw DocumentNotLoadedYet()
                Result.Success(model)
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        }
        vacationLog("Read end. Result: $result")
        return result
    }

    override suspend fun readFromCache(docUuid: UUID): Result<VacationModel> {
        val result = withContext(ioDispatcher) {
            vacationLog("ReadFromCache start. docUuid: $docUuid")
            try {
                // Same handling as read: a missing cached document or a mapping error becomes a
                // Failure.
                val model = controller.readFromCache(docUuid = docUuid)?.let { mapper.mapToModel(it) } ?: throw DocumentNotLoadedYet()
                Result.Success(model)
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        }
        vacationLog("ReadFromCache end. Result: $result")
        return result
    }

    override suspend fun rollback() = withContext(ioDispatcher) {
        // The state is cleared before rolling back so that a later update does not reuse a
        // calculation made on the discarded data. Exceptions from rollback propagate to the
        // caller.
        resetCalculationState()
        controller.rollback()
    }

    // Runs entirely under the saving flag. It ensures a successful final calculation exists and
    // then saves. If the forced calculation fails, that failure is returned and nothing is saved.
    override suspend fun update(vacationModel: VacationModel): Result<VacationModel> {
        val result: Result<VacationModel> = withSaving {
            vacationLog("Update start.")
            // Example: with state CALCULATED, last successful id 7 and current id 7, the model is
            // saved as given. If a newer calculation with id 8 is pending, the state is
            // CALCULATING and a forced calculation runs first.
            val document = if (isCalculationCompletedSuccessfully() && !vacationModel.needForceCalculate())
                vacationModel
            else {
                when (val forceCalculateResult = forceCalculate(vacationModel)) {
                    is Result.Success -> forceCalculateResult.value.also { it.update() }
                    is Result.Failure -> return@withSaving forceCalculateResult
                }
            }
            updateVacation(document)
        }
        vacationLog("Update end. Result: $result")
        return result
    }

    /** Проверить, корректно ли завершился последний запрос вычисления */
    private fun isCalculationCompletedSuccessfully(): Boolean {
        // The id comparison covers a race in which onCalculate has passed its id check, a new
        // calculation then advances the id, and onCalculate still marks the older id as
        // CALCULATED.
        val result = calculationState == CalculationState.CALCULATED &&
                lastSuccessfulCalculateId == currentCalculateId.get()
        vacationLog("Calculation state check: $calculationState, lastSuccessId: $lastSuccessfulCalculateId, currentId: $currentCalculateId, result: $result")
        return result
    }

    /** Перейти в состояние IDLE */
    private fun resetCalculationState() {
        calculationState = CalculationState.IDLE
        lastSuccessfulCalculateId = null
    }

    /** Перейти в состояние CALCULATED */
    private fun toCalculatedState(callId: Long) {
        // The id is written before the state, so a reader that sees CALCULATED also sees the
        // matching id.
        lastSuccessfulCalculateId = callId
        calculationState = CalculationState.CALCULATED
    }

    /** Перейти в состояние ERROR */
    private fun toCalculationErrorState() {
        // lastSuccessfulCalculateId is kept, but the state check alone already fails the success
        // test.
        calculationState = CalculationState.ERROR
    }

    /** Перейти в состояние CALCULATING и вернуть id для вычисления*/
    private fun toCalculationState(): Long {
        calculationState = CalculationState.CALCULATING
        // incrementAndGet returns the new value, so ids grow by one per calculation, for example 0
        // to 1.
        return currentCalculateId.incrementAndGet()
    }

    /**
     * Выполнить [block] в режиме сохранения
     * @param block код, задающий логику сохранения
     */
    private suspend fun <T> withSaving(
        block: suspend CoroutineScope.() -> T
    ): T {
        // The flag is set before the dispatcher switch and cleared in finally, so exceptions and
        // cancellation also clear it.
        isSaving = true
        try {
            return withContext(ioDispatcher, block)
        } finally {
            isSaving = false
        }
    }
}
