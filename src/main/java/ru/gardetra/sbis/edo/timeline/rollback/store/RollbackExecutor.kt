/*
 * Drives one document's rollback operation as an MVIKotlin executor that is also the operation's
 * listener. The Start action creates and starts the operation on Dispatchers.Default and passes
 * this executor in as its listener. Phase states then arrive through updateState, which dispatches
 * each state as a message. Intents act on the stored operation, so any intent that arrives before
 * creation finishes is reported and ends the flow with Finish(false).
 */
package ru.gardetra.sbis.edo.timeline.rollback.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.rollback.store.primitives.RollbackAction
import ru.gardetra.sbis.edo.timeline.rollback.store.primitives.RollbackIntent
import ru.gardetra.sbis.edo.timeline.rollback.store.primitives.RollbackLabel
import ru.gardetra.sbis.mobile.docflow.generated.ContentOfRollbackState
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.RollbackPhaseState
import ru.gardetra.sbis.mobile.docflow.generated.RollbackStartupContext
import ru.gardetra.sbis.mobile.docflow.generated.StatefulRollbackOperation
import ru.gardetra.sbis.mobile.docflow.generated.UiStatefulRollbackOperationListener
import ru.gardetra.sbis.mobile.docflow.generated.WaitingUserActionForRollback

/**
 * Исполнитель действий мвикотлина для создания операции отзыва.
 *
 * @param docflowApiContainer контейнер для получения API документооборота
 * @property documentId id документа для отзыва
 * @property startupContext контекст запуска отзыва
 */
internal class RollbackExecutor(
    private val docflowApiContainer: DocflowApiContainer,
    private val documentId: DocumentId,
    private val startupContext: RollbackStartupContext
) : CoroutineExecutor<RollbackIntent, RollbackAction, RollbackPhaseState, RollbackPhaseState, RollbackLabel>(),
    UiStatefulRollbackOperationListener {

    /**
     * Holds the creation job so that a repeated Start cancels the earlier attempt before it can
     * overwrite operation.
     */
    private var createOperationJob: Job? = null
    /**
     * Written from the Default dispatcher and read in executeIntent, so the write has to be
     * visible across threads.
     */
    @Volatile
    private var operation: StatefulRollbackOperation? = null
    /**
     * The API is resolved on the first Start, not when the executor is built.
     */
    private val docflowApi: DocflowApiProvider by lazy { docflowApiContainer.docflowApi }

    override fun executeAction(action: RollbackAction, getState: () -> RollbackPhaseState) {
        when (action) {
            is RollbackAction.Start -> {
                // Отменяем предыдущую попытку создания операции
                createOperationJob?.cancel()
                createOperationJob =
                    scope.launch(Dispatchers.Default) {
                        // The operation is assigned only after createRollbackOperationAndStart
                        // returns, and the DocumentId passed in is a new instance built from the
                        // same three fields.
                        operation = docflowApi.createTimeline().createRollbackOperationAndStart(
                            DocumentId(documentId.uuid, documentId.extId, documentId.type),
                            null,
                            this@RollbackExecutor,
                            this@RollbackExecutor.startupContext
                        )
                    }
            }
        }
    }

    override fun executeIntent(intent: RollbackIntent, getState: () -> RollbackPhaseState) {
        val currentState = getState()
        // Read once into a local so that the null check and the when branch both use the same
        // instance.
        val currentOperation = operation

        // Example: a Confirm sent before creation completes reports an error, then closes the
        // screen with closeParent = false.
        if (currentOperation == null) {
            safeThrow(IllegalStateException("Unexpected nullable operation"))
            publish(RollbackLabel.Finish(false))
            return
        }

        // Confirm and ConfirmReselectPhase only command the operation, and their outcome comes
        // back later through updateState. The other intents only publish labels.
        when (intent) {
            is RollbackIntent.Confirm -> currentOperation.rollback()
            is RollbackIntent.ReselectPhase -> openPhaseSelection(currentState)
            is RollbackIntent.ConfirmReselectPhase -> currentOperation.setEventId(intent.eventId)
            is RollbackIntent.Finish -> publish(RollbackLabel.Finish(intent.closeParent))
            is RollbackIntent.HandleFileTitleClick -> publish(
                RollbackLabel.ShowFileViewer(intent.viewerArgs, intent.initialPosition)
            )
        }
    }

    /**
     * The picker opens only when the state is content whose status is waiting for user action.
     * Otherwise an error is reported and no label is published.
     */
    private fun openPhaseSelection(state: RollbackPhaseState) {
        val content = state.getValue() as? ContentOfRollbackState ?: run {
            safeThrow(IllegalStateException("Unexpected state: should be content"))
            return
        }
        val status = content.status
        val waiting = status.value as? WaitingUserActionForRollback ?: run {
            safeThrow(IllegalStateException("Unexpected status: should be waiting"))
            return
        }
        publish(RollbackLabel.ShowPhaseSelection(waiting.rollbackTree, waiting.selectedRevertEventId))
    }

    /**
     * Listener callback. Dispatch runs inside scope.launchMainNow rather than directly in the
     * calling context.
     */
    override fun updateState(state: RollbackPhaseState) {
        scope.launchMainNow {
            dispatch(state)
        }
    }
}
