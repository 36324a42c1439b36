/*
 * Exposes the loading state of one vacation document as a StateFlow fed from two sources: explicit
 * read() calls and READ events pushed through the repository's vacationEventFlow. The subscription
 * starts in init on the use case's own scope. Unless another scope is passed, that scope uses the
 * Main dispatcher with a SupervisorJob, and it lives until close() cancels it. Both paths go
 * through toState, so repository results map to the same Success or Failure states.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config

import dagger.Lazy
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationEvent
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationRepository
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.personal_documents_common.utils.DocumentNotLoadedYet
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.personal_documents_common.utils.toFailureReaction
import ru.gardetra.sbis.personal_documents_common.utils.toStubContentFactory

internal class VacationReadUseCase(
    private val repository: VacationRepository,
    private val docUuid: UUID,
    private val eventUuid: UUID?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
) : DocCardReadUseCase<VacationModel> {

    /**
     * Starts in Loading, so collectors see Loading before any read or event has produced a result.
     */
    private val _state = MutableStateFlow<DocCardReadUseCase.State<VacationModel>>(DocCardReadUseCase.State.Loading())

    override val state: StateFlow<DocCardReadUseCase.State<VacationModel>> by ::_state

    init {
        repository.vacationEventFlow
            .filter { it.type == VacationEvent.Type.READ }
            .onEach { _state.emit(it.result.toState()) }
            .launchIn(scope)
    }

    override suspend fun read(isNeedSync: Boolean) {
        _state.emit(DocCardReadUseCase.State.Loading())

        val result = if (isNeedSync.not()) {
            repository.readFromCache(docUuid)
        } else {
            repository.read(docUuid, eventUuid)
        }
        // During a sync, a DocumentNotLoadedYet failure is not published, and the state stays
        // Loading. The only other writer of _state is the READ-event subscription in init. The
        // same failure coming from a cache read is emitted as a Failure state.
        val isNotLoadedYetFailure = result is Result.Failure && result.throwable is DocumentNotLoadedYet
        if (isNeedSync && isNotLoadedYetFailure) return

        _state.emit(result.toState())
    }

    /**
     * Cancelling the scope stops the READ-event subscription, so repository events no longer reach
     * state after this call.
     */
    override fun close() {
        scope.cancel()
    }

    class Factory(
        private val repository: Lazy<VacationRepository>,
        private val docUuid: UUID,
        private val eventUuid: UUID?
    ) : DocCardReadUseCase.Factory<VacationModel> {

        /**
         * No scope is passed, so each created instance gets its own default Main scope, which is
         * released only through close().
         */
        override suspend fun create(): VacationReadUseCase {
            return VacationReadUseCase(
                repository = repository.get(),
                docUuid = docUuid,
                eventUuid = eventUuid
            )
        }
    }

    private suspend fun Result<VacationModel>.toState(): DocCardReadUseCase.State<VacationModel> {
        return when (this) {
            is Result.Success -> {
                value.update()
                DocCardReadUseCase.State.Success(value)
            }
            is Result.Failure ->
                with(throwable) {
                    // The stub content factory is built once and shared by the Failure state and
                    // its failure reaction.
                    val stubContentFactory = toStubContentFactory()
                    DocCardReadUseCase.State.Failure(
                        stubContentFactory,
                        toFailureReaction(stubContentFactory)
                    )
                }
        }
    }
}
