/*
 * Drives entry into and exit from edit mode by collecting the viewing state flow. When a state
 * turns edit on, a job launched in the scope waits for cached data and then starts edit in the
 * interactor. For a full edit it also snapshots the on-screen document, and in both cases it turns
 * on the edit subscriptions. When edit goes off, the pending job is cancelled; on a change out of
 * edit mode the snapshot may be restored and edit is ended. edit() pauses the normal subscriptions
 * around each save.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.read

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.domain.edit.EditCardUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase

/**  Класс отвечает за транзакции редактирования документов. */
internal class EditTransactionManager @AssistedInject constructor(
    private val editInteractor: AchievementEditInteractor,
    private val editCardUseCase: EditCardUseCase,
    @Assisted private val subscriptionManager: SubscriptionManager,
    @Assisted private val viewingArgs: ViewingDocumentArgs,
    @Assisted private val viewingState: StateFlow<ViewingState>,
    @Assisted private val scope: CoroutineScope
) : AutoCloseable {

    /**
     * Document shown before a full edit began; read only while snapshotTaken is true, because
     * reading a lateinit before it is assigned throws.
     */
    private lateinit var documentBeforeEditTransaction : AchievementDocument
    /** True while a snapshot from the current full edit is held. */
    private var snapshotTaken = false
    /** Pending entry into edit mode, cancelled when edit mode is switched off. */
    private var enableEditJob: Job? = null
    /**
     * Set by edit() after every save; true only when the latest save returned Success, in which
     * case leaving full edit keeps the current state instead of rolling back.
     */
    private var editSuccessSend = false
    /**
     * Starts from the flow's current value, so the exit branch runs only when a collected state
     * follows one with edit enabled.
     */
    private var previousState = viewingState.value

    /**
     * Edit-time subscriptions are stopped before the interactor ends edit for this document.
     */
    private fun disableEditState() {
        subscriptionManager.disableEditSubscriptions()
        editInteractor.endEdit(viewingArgs.docUUID)
    }

    /**
     * Partial edit keeps the on-screen state and only enables edit subscriptions; full edit also
     * swaps the screen to the document returned by startEdit.
     */
    private fun enableFullOrPartialEditState(
        newState: ViewingState,
        documentOnScreen: AchievementDocument,
        updateState: (DocCardReadUseCase.State<AchievementDocument>) -> Unit
    ) {
        val document = editInteractor.startEdit(viewingArgs.docUUID)
        if (!newState.isPartialEdit) {
            // для полного редактирования запоминаем состояние документа
            // пришедшее из piv_card как есть
            documentBeforeEditTransaction = documentOnScreen
            snapshotTaken = true
            updateState(DocCardReadUseCase.State.Success(document))
        }
        subscriptionManager.enableEditSubscriptions()
    }

    /**
     * Releases only the edit interactor; subscriptions in subscriptionManager are left as they
     * are.
     */
    override fun close() {
        editInteractor.close()
    }

    /**
     * A StateFlow never completes, so this suspends until the calling coroutine is cancelled.
     */
    suspend fun collectChangeEditTransactionState(
        waitLoadDataFromCache: suspend () -> Unit,
        getDocumentOnScreen: () -> AchievementDocument?,
        updateState: (DocCardReadUseCase.State<AchievementDocument>) -> Unit
    ) {
        viewingState.collect { state ->
            if (state.editTransactionIsEnabled) {
                // Entry runs in a separate job so that waiting for the cache does not block later
                // states, and a following state with edit off can cancel it.
                enableEditJob = scope.launch {
                    waitLoadDataFromCache.invoke()
                    // If edit was switched off during the wait, the job stops here and edit never
                    // starts; with no document on screen, it never starts either.
                    ensureActive()
                    getDocumentOnScreen()?.let { doc ->
                        enableFullOrPartialEditState(state, doc, updateState)
                    }
                }
            } else {
                enableEditJob?.cancel()
                if (previousState.editTransactionIsEnabled) {
                    // Rolls back only for a full edit with a snapshot and no successful save; for
                    // example, opening full edit and leaving without saving restores the snapshot.
                    if (editSuccessSend.not() && previousState.isPartialEdit
                            .not() && snapshotTaken
                    ) {
                        // для полного редактирования возвращаем оригинальный
                        // из интерактора документ извлеченный из piv_card
                        updateState(DocCardReadUseCase.State.Success(documentBeforeEditTransaction))
                    }
                    // Cleared so that leaving a later partial edit cannot restore a stale
                    // snapshot.
                    snapshotTaken = false
                    disableEditState()
                }
            }
            previousState = state
        }
    }

    /**
     * Normal subscriptions are re-enabled after the save returns, whatever the result; if edit
     * throws, the also-block is skipped and they stay disabled.
     */
    suspend fun edit(doc: AchievementDocument): DocCardEditUseCase.Result<AchievementDocument> {
        subscriptionManager.disableSubscriptions()
        return editCardUseCase.edit(doc).also {
            editSuccessSend = (it is DocCardEditUseCase.Result.Success)
            subscriptionManager.enableSubscriptions()
        }
    }

}
