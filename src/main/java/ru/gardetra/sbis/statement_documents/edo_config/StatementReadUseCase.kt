/*
 * Loads one statement for read-only display and publishes Loading, Success or Failure states
 * through a StateFlow. The uuid and event uuid from the view type form a ReadStatementModel that
 * is used for every repository request. Results arrive by two routes: read() fetches on demand,
 * and a sync callback registered in the constructor pushes later results. Both routes send errors
 * through processFailure. The private scope runs the callback and the failure handling, and
 * close() cancels that scope.
 */
package ru.gardetra.sbis.statement_documents.edo_config

import androidx.annotation.WorkerThread
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.personal_documents_common.utils.UnsupportedStatementType
import ru.gardetra.sbis.personal_documents_common.utils.toFailureReaction
import ru.gardetra.sbis.personal_documents_common.utils.toStubContentFactory
import ru.gardetra.sbis.statement_documents.data.StatementRepository
import ru.gardetra.sbis.statement_documents.domain.entity.ReadStatementModel
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.StatementModel
import ru.gardetra.sbis.statement_documents.presentation.model.ViewType
import timber.log.Timber

/**
 * Сценарий получения данных документа для чтения.
 */
internal class StatementReadUseCase @WorkerThread constructor(
    private val repository: StatementRepository,
    private val actionsHandler: StatementActionsHandler,
    viewType: ViewType.View,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : DocCardReadUseCase<StatementModel> {

    /**
     * SupervisorJob stops one failed child coroutine from cancelling the scope and its siblings.
     * The dispatcher is injectable and defaults to Dispatchers.IO.
     */
    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())

    private val model = ReadStatementModel(
        uuid = viewType.uuid,
        eventUuid = viewType.eventUuid,
    )

    /**
     * The state starts as Loading, so collectors see a state before the first read or sync result
     * arrives.
     */
    private val _state = MutableStateFlow<DocCardReadUseCase.State<StatementModel>>(
        DocCardReadUseCase.State.Loading()
    )

    init {
        // The callback is registered once, for this document and event, on the shared scope. A
        // successful sync replaces the state directly, and a failure takes the same path as a
        // failed read.
        repository.setSyncResultCallback(
            docUuid = model.uuid,
            eventUuid = model.eventUuid,
            scope = scope,
        ) { result ->
            when (result) {
                is Result.Success -> _state.value = DocCardReadUseCase.State.Success(result.value)
                is Result.Failure -> processFailure(result.throwable)
            }
        }
    }

    override val state: StateFlow<DocCardReadUseCase.State<StatementModel>>
        get() = _state

    override suspend fun read(isNeedSync: Boolean) {
        // Each call first resets the state to Loading, so a repeated read shows loading again
        // until its own result arrives.
        _state.emit(DocCardReadUseCase.State.Loading())
        // If the repository returns null, `?: return` exits early and nothing more is emitted. The
        // state then stays Loading unless the sync callback later replaces it.
        val result = try {
            Result.Success(
                value = if (isNeedSync) {
                    repository.read(model)
                } else {
                    repository.readFromCache(model)
                } ?: return
            )
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.Failure(throwable)
        }
        when (result) {
            is Result.Success -> _state.emit(DocCardReadUseCase.State.Success(result.value))
            is Result.Failure -> processFailure(result.throwable)
        }
    }

    /**
     * Failure handling is launched on the use case's own scope rather than the caller's, and the
     * returned Job is its only handle. Every failure is logged before one of three branches is
     * chosen.
     */
    private fun processFailure(throwable: Throwable): Job = scope.launch {
        Timber.w(throwable)

        if (throwable is CancellationException) {
            throw throwable
        } else if (throwable is UnsupportedStatementType) {
            // An unsupported statement type is not shown as an error state. The actions handler
            // opens it in a web view by its uuid, and the current state is left unchanged.
            actionsHandler.showWebView(throwable.statementUuid)
        } else {
            // One stub factory is built and shared by both fields of the Failure state.
            val stubContentFactory = throwable.toStubContentFactory()
            DocCardReadUseCase.State.Failure<StatementModel>(
                noDocStubContentFactory = stubContentFactory,
                overDocReaction = throwable.toFailureReaction(stubContentFactory),
            ).let { _state.emit(it) }
        }
    }

    override fun close() {
        // Cancelling the scope also stops any failure handling still launched on it, since the
        // sync callback and processFailure both use this scope.
        scope.cancel()
    }
}
