/*
 * Loads a fact vacation record and its staff document at the same time and publishes one combined
 * card state through a StateFlow. read() emits Loading, then runs readVacation and readDocument as
 * two async jobs on the IO dispatcher, with each job wrapping its outcome in Result. The pair is
 * then turned into Success or into a failure state. Both readers turn a callback-based controller
 * into a suspending call: they subscribe to a result channel, start the read, resume the
 * continuation once, and disable the subscription when a result arrives or the call is cancelled.
 * close() cancels syncScope, which is also handed to the staff document callback.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacation.edo_config

import androidx.annotation.WorkerThread
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.mappers.VacationDocumentMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.models.VacationDocument
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.personal_documents_common.R
import ru.gardetra.sbis.personal_documents_common.data.SyncResultCallbackUtils
import ru.gardetra.sbis.personal_documents_common.utils.NetworkException
import ru.gardetra.sbis.personal_documents_common.utils.PlaceholderException
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.personal_documents_common.utils.getDefaultFailureState
import ru.gardetra.sbis.personal_documents_common.utils.toException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController
import ru.gardetra.sbis.wtm_doc.generated.CommonVacationType
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VReadFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationDto

/**
 * Use case для чтения и отображения отпуска в ЭДО.
 *
 * @property documentsController controller для работы с документами.
 * @property vacationController controller для работы с отпуском.
 * @property docUUID идентификатор документа.
 * @property activeEvent идентификатор активного действия.
 * @property ioDispatcher диспатчер для ввода/вывода.
 *
 */
internal class VacationDocReadUseCase @WorkerThread constructor(
    private val documentsController: StaffDocumentController,
    private val vacationController: VacationController,
    private val docUUID: UUID,
    private val activeEvent: UUID?,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val syncScope: CoroutineScope = CoroutineScope(ioDispatcher)
) : DocCardReadUseCase<VacationDocument> {

    private val mapper = VacationDocumentMapper
    /**
     * Starts as Loading, so collectors get a state before the first read finishes.
     */
    private val _state: MutableStateFlow<DocCardReadUseCase.State<VacationDocument>> =
        MutableStateFlow(DocCardReadUseCase.State.Loading())

    override val state: StateFlow<DocCardReadUseCase.State<VacationDocument>>
        get() = _state

    override fun close() {
        // A cancelled scope stays cancelled, so any coroutine later started in syncScope,
        // including by the document callback, is cancelled at once.
        syncScope.cancel()
    }

    override suspend fun read(isNeedSync: Boolean) {
        withContext(ioDispatcher) {
            // Resets to Loading on every call, so a repeated read first clears the previous
            // Success or Failure.
            _state.emit(DocCardReadUseCase.State.Loading())
            // Catching here turns any error into a Result, so one failing reader cannot cancel its
            // sibling job or the surrounding withContext.
            val vacationAsyncResult = async(ioDispatcher) {
                try {
                    Result.Success(readVacation())
                } catch (throwable: Throwable) {
                    Result.Failure(throwable)
                }
            }
            val documentAsyncResult = async(ioDispatcher) {
                try {
                    Result.Success(readDocument())
                } catch (throwable: Throwable) {
                    Result.Failure(throwable)
                }
            }

            // The vacation result is checked first, so when both reads fail the vacation error
            // decides the state. withContext still waits for the document job to finish before it
            // returns.
            val state = when (val dto = vacationAsyncResult.await()) {
                is Result.Failure -> {
                    dto.throwable.getDefaultFailureState<VacationDocument>()
                }
                is Result.Success -> {
                    when (val doc = documentAsyncResult.await()) {
                        is Result.Failure -> {
                            doc.throwable.getDefaultFailureState<VacationDocument>()
                        }
                        is Result.Success -> {
                            val document = doc.value
                            val vacation = dto.value
                            // A plan vacation gives the generic error stub even when the document
                            // loaded.
                            if (vacation.item.isPlanVacationDto()) {
                                getSbisErrorFailureState()
                            } else {
                                // A missing fact part also falls back to the generic error stub
                                // instead of mapping partial data.
                                vacation.item.getFieldFactVacationDto()?.let {
                                    DocCardReadUseCase.State.Success(mapper.map(it, document))
                                } ?: getSbisErrorFailureState()
                            }
                        }
                    }
                }
            }

            // Only the final state is emitted, once per read, after both jobs are settled.
            _state.emit(state)
        }
    }

    private suspend fun readDocument(): StaffDocument {
        return suspendCancellableCoroutine { continuation ->
            val subscription = Ref.ObjectRef<Subscription>()
            fun disableSubscription() = subscription.element?.disable()
            // If the caller is cancelled, the subscription is disabled so that no late result is
            // delivered.
            continuation.invokeOnCancellation {
                disableSubscription()
            }
            // The subscription is made before read is called, so a result that arrives quickly is
            // not missed.
            subscription.element = documentsController
                .syncResult()
                .subscribe(SyncResultCallbackUtils.createStaffDocumentCallback(
                    docUUID, syncScope,
                    { uuid ->
                        disableSubscription()
                        // The document is read from the cache with the uuid reported by the sync
                        // callback, together with the same activeEvent.
                        val document = documentsController.readFromCache(uuid, activeEvent)
                        // Skips resuming when the continuation has already been cancelled, because
                        // it must be resumed at most once.
                        if (!continuation.isActive) return@createStaffDocumentCallback
                        document
                            ?.let { continuation.resume(it) }
                            ?: run { continuation.resumeWithException(Exception("Can't find doc with uuid: $docUUID")) }
                    },
                    { error ->
                        disableSubscription()
                        if (!continuation.isActive) return@createStaffDocumentCallback
                        continuation.resumeWithException(error.errorType.toException(error.errorMsg))
                    }
                ))
            // Only starts the read. The document or an error arrives later through the subscribed
            // callback.
            documentsController.read(docUUID, activeEvent)
        }
    }

    private suspend fun readVacation(): VacationDto = suspendCancellableCoroutine { continuation ->
        val subscription = Ref.ObjectRef<Subscription>()

        val callback = object : VacationController.ReadCompleteCallback() {
            // Errors are checked from most specific to most general: missing rights become a
            // placeholder, no network becomes NetworkException, any other code except NONE becomes
            // a plain exception, and only then is a null model treated as an error.
            override fun onEvent(readResult: ReadResult<VacationDto>) {
                subscription.element?.disable()
                val dto = readResult.model
                when {
                    // The checks use reference equality, which works because the enum constants
                    // are single instances.
                    readResult.errorCode === SyncErrorCode.NOT_ENOUGH_RIGHTS -> {
                        val stubCase = StubViewCase.NO_PERMISSIONS
                        continuation.resumeWithException(
                            PlaceholderException(
                                stubCase.imageType,
                                R.string.my_documents_detail_error_no_permissions_text,
                                stubCase.detailsRes
                            )
                        )
                    }
                    readResult.errorCode === SyncErrorCode.NETWORK_UNAVAILABLE -> {
                        continuation.resumeWithException(NetworkException(R.string.my_documents_network_connection_error))
                    }
                    readResult.errorCode !== SyncErrorCode.NONE -> {
                        continuation.resumeWithException(Exception(readResult.errorMessage))
                    }
                    // The error code is NONE, but there is no model; this also ends as a failure
                    // carrying the result's message.
                    dto == null -> {
                        continuation.resumeWithException(Exception(readResult.errorMessage))
                    }
                    else -> {
                        continuation.resume(dto)
                    }
                }
            }
        }
        // The callback is subscribed before read is called so that an asynchronous answer is
        // caught; cancellation is handled after that.
        subscription.element = vacationController.readComplete().subscribe(callback)
        continuation.invokeOnCancellation {
            subscription.element?.disable()
        }
        // Asks for this document's FACT_VACATION record and leaves the other filter fields null.
        val filter = VReadFilter(docUUID, null, null, null, CommonVacationType.FACT_VACATION)
        // A non-null return means the data was available at once, so the subscription is disabled
        // and the continuation is resumed straight away without waiting for the callback.
        vacationController.read(filter)?.let {
            subscription.element.disable()
            continuation.resume(it)
        }
    }

    private fun getSbisErrorFailureState(): DocCardReadUseCase.State.Failure<VacationDocument> {
        // Failure built around the SBIS_ERROR stub content, with null as the second argument.
        return DocCardReadUseCase.State.Failure(
            { StubViewCase.SBIS_ERROR.content },
            null
        )
    }
}
