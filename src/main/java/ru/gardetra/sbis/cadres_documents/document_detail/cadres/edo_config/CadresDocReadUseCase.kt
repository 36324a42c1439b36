/*
 * Reads a staff document through StaffDocumentController, maps it to CadresDocumentModel and
 * publishes the result as a state flow of Loading, Success or failure. A sync-result subscription
 * made at construction updates that same flow from cache or with a failure, alongside explicit
 * read calls. close releases the scope and the subscription.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.edo_config

import androidx.annotation.WorkerThread
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.CadresModelMapper
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.personal_documents_common.data.SyncResultCallbackUtils
import ru.gardetra.sbis.personal_documents_common.utils.getDefaultFailureState
import ru.gardetra.sbis.personal_documents_common.utils.toException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController

/** Use case для чтения документа */
internal class CadresDocReadUseCase @WorkerThread constructor(
    private val controller: StaffDocumentController,
    private val mapper: CadresModelMapper,
    private val docUUID: UUID,
    private val activeEvent: UUID?,
    ioDispatcher : CoroutineDispatcher = Dispatchers.IO
) : DocCardReadUseCase<CadresDocumentModel> {

    /**
     * Coroutine scope handed to the sync callback; cancelled in close.
     */
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher)

    /**
     * Starts as Loading, so collectors see a pending state before any read or sync result.
     */
    private val _state: MutableStateFlow<DocCardReadUseCase.State<CadresDocumentModel>> = MutableStateFlow(DocCardReadUseCase.State.Loading())
    override val state: StateFlow<DocCardReadUseCase.State<CadresDocumentModel>> = _state

    private var syncSubscription: Subscription? = null

    init {
        syncSubscription = controller.syncResult().subscribe(
            SyncResultCallbackUtils.createStaffDocumentCallback(
                docUUID,
                scope,
                {
                    val document = controller.readFromCache(it, activeEvent)
                    // A cache miss leaves the current state unchanged rather than emitting a
                    // failure.
                    if (document != null) {
                        _state.value = DocCardReadUseCase.State.Success(mapper.mapFromController(document))
                    }
                },
                {
                    // Turns the reported error type and message into an exception, then into the
                    // default failure state for the card.
                    val exception = it.errorType.toException(it.errorMsg)
                    val failureState = exception.getDefaultFailureState<CadresDocumentModel>()
                    _state.emit(failureState)
                }
            )
        )
    }

    override suspend fun read(isNeedSync: Boolean) {
        // Reset on every call, so a null result below leaves the card in Loading.
        _state.value = DocCardReadUseCase.State.Loading()

        // True goes through controller.read; false uses only readFromCache.
        val document = if (isNeedSync) {
            controller.read(docUUID, activeEvent)
        } else {
            controller.readFromCache(docUUID, activeEvent)
        }

        document?.let {
            _state.value = DocCardReadUseCase.State.Success(mapper.mapFromController(it))
        }
    }

    override fun close() {
        scope.cancel()
        syncSubscription?.disable()
        // Clearing the field makes a repeated close skip the disable call.
        syncSubscription = null
    }
}
