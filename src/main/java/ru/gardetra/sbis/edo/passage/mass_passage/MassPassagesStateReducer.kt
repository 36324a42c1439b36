/*
 * Computes the next mass-passage screen state from the current state and an incoming action, with
 * no side effects of its own. reduce hands off to reduceChange, which picks a per-action overload
 * by action type; each overload then branches on the current state. Passage process states come in
 * Background and Foreground forms, each wrapping a nullable inner State that is Progress or Fail,
 * and the small factories at the bottom build them. Cancelling absorbs nearly every action, and
 * within this reducer only FinishScreen constructs Finished.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import javax.inject.Inject

import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer.Companion.unexpectedState

/**
 * Has no dependencies; the empty injected constructor lets Dagger create it, and the DI module
 * binds it as the MviStateReducer for this screen.
 */
internal class MassPassagesStateReducer @Inject constructor() :
    MviStateReducer<MassPassagesState, MassPassagesAction> {

    override fun reduce(state: MassPassagesState, change: MassPassagesAction): MassPassagesState = state.reduceChange(change)

    /**
     * Branches on the action type only. SetupListener, MakeDocumentList and
     * ProcessSelectedStatistics return the state unchanged whatever it is. FinishScreen replaces
     * any current state, even Cancelling, with a Finished built from the action's three counts and
     * popup config.
     */
    private fun MassPassagesState.reduceChange(
        change: MassPassagesAction
    ): MassPassagesState = when (change) {
        is MassPassagesAction.SetupListener -> this

        is MassPassagesAction.StartPassages -> reduce(change)
        is MassPassagesAction.ShowStatisticsSelectionScreen -> reduce(change)
        is MassPassagesAction.ShowPassageProcessScreen -> reduce(change)
        is MassPassagesAction.MakeDocumentList,
        is MassPassagesAction.ProcessSelectedStatistics,
        -> this

        is MassPassagesAction.ShowProgress -> reduce(change)
        is MassPassagesAction.HideProgress -> reduce(change)

        is MassPassagesAction.ShowFailedPassagesInfoDialog -> reduce(change)

        is MassPassagesAction.ShowFailedDocuments -> reduce(change)
        is MassPassagesAction.SkipFailedDocuments -> reduce(change)
        is MassPassagesAction.InterruptOperation -> reduce(change)
        is MassPassagesAction.Cancel -> reduce()

        is MassPassagesAction.FinishScreen -> MassPassagesState.Finished(
            totalDocsCount = change.totalDocsCount,
            successProcessedDocsCount = change.successProcessedDocsCount,
            failedProcessedDocsCount = change.failedProcessedDocsCount,
            popupConfig = change.popupConfig
        )
    }

    /**
     * Keeping Cancelling means a start that arrives after Cancel does not leave the cancelling
     * state; Finished is passed to unexpectedState; any other state restarts at InitialLoading.
     */
    private fun MassPassagesState.reduce(
        change: MassPassagesAction.StartPassages
    ): MassPassagesState = when (this) {
        is MassPassagesState.Cancelling -> this
        is MassPassagesState.Finished -> unexpectedState(this, change)

        else -> MassPassagesState.InitialLoading
    }

    /**
     * Same guard as StartPassages; otherwise the screen switches to statistics selection carrying
     * change.info.
     */
    private fun MassPassagesState.reduce(
        change: MassPassagesAction.ShowStatisticsSelectionScreen
    ): MassPassagesState = when (this) {
        is MassPassagesState.Cancelling -> this
        is MassPassagesState.Finished -> unexpectedState(this, change)

        else -> MassPassagesState.StatisticsSelection(change.info)
    }

    /**
     * Enters Foreground with a null inner state, dropping any Progress or Fail that a Background
     * state held.
     */
    private fun MassPassagesState.reduce(
        change: MassPassagesAction.ShowPassageProcessScreen
    ): MassPassagesState = when (this) {
        is MassPassagesState.Cancelling -> this
        is MassPassagesState.Finished -> unexpectedState(this, change)

        else -> foregroundProcessState()
    }

    /**
     * Example: from StatisticsSelection the result is Background(Progress); an existing Background
     * or Foreground keeps its form and takes Progress as its inner state, replacing a Fail.
     * InitialLoading ignores the action.
     */
    private fun MassPassagesState.reduce(
        change: MassPassagesAction.ShowProgress
    ): MassPassagesState = when (this) {
        is MassPassagesState.InitialLoading -> this
        is MassPassagesState.StatisticsSelection -> backgroundProcessState()
        is MassPassagesState.PassageProcess.Background -> copy(progressState())
        is MassPassagesState.PassageProcess.Foreground -> copy(progressState())
        is MassPassagesState.Cancelling -> this
        is MassPassagesState.Finished -> unexpectedState(this, change)
    }

    /**
     * Only Foreground clears its inner state to null; Background keeps its Progress or Fail, so
     * this action never clears a background indicator.
     */
    private fun MassPassagesState.reduce(
        change: MassPassagesAction.HideProgress
    ): MassPassagesState = when (this) {
        is MassPassagesState.InitialLoading -> this
        is MassPassagesState.StatisticsSelection -> this
        is MassPassagesState.PassageProcess.Background -> this
        is MassPassagesState.PassageProcess.Foreground -> copy(null)
        is MassPassagesState.Cancelling -> this
        is MassPassagesState.Finished -> unexpectedState(this, change)
    }

    /**
     * InitialLoading, StatisticsSelection and Background all become Background(Fail(comment)),
     * while Foreground stays foreground with Fail(comment) inside; the comment may be null and is
     * passed through unchanged.
     */
    private fun MassPassagesState.reduce(
        change: MassPassagesAction.ShowFailedPassagesInfoDialog
    ): MassPassagesState = when (this) {
        is MassPassagesState.InitialLoading,
        is MassPassagesState.StatisticsSelection,
        is MassPassagesState.PassageProcess.Background,
        -> backgroundFailState(change.comment)

        is MassPassagesState.PassageProcess.Foreground -> copy(failState(change.comment))
        is MassPassagesState.Cancelling -> this
        is MassPassagesState.Finished -> unexpectedState(this, change)
    }

    /**
     * Returns any state that is not cancelling or finished to Progress: pre-process states and
     * Background become Background(Progress), and Foreground swaps its inner state for Progress.
     */
    private fun MassPassagesState.reduce(
        change: MassPassagesAction.ShowFailedDocuments
    ): MassPassagesState = when (this) {
        is MassPassagesState.InitialLoading,
        is MassPassagesState.StatisticsSelection,
        is MassPassagesState.PassageProcess.Background,
        -> backgroundProcessState()

        is MassPassagesState.PassageProcess.Foreground -> copy(progressState())
        is MassPassagesState.Cancelling -> this
        is MassPassagesState.Finished -> unexpectedState(this, change)
    }

    /**
     * Uses exactly the same transition table as ShowFailedDocuments, so a change to one overload
     * has to be mirrored here to keep the two actions behaving alike.
     */
    private fun MassPassagesState.reduce(
        change: MassPassagesAction.SkipFailedDocuments
    ): MassPassagesState = when (this) {
        is MassPassagesState.InitialLoading,
        is MassPassagesState.StatisticsSelection,
        is MassPassagesState.PassageProcess.Background,
        -> backgroundProcessState()

        is MassPassagesState.PassageProcess.Foreground -> copy(progressState())
        is MassPassagesState.Cancelling -> this
        is MassPassagesState.Finished -> unexpectedState(this, change)
    }

    /**
     * Same transitions as HideProgress: only Foreground loses its inner state, and every other
     * non-finished state is returned as is.
     */
    private fun MassPassagesState.reduce(
        change: MassPassagesAction.InterruptOperation
    ): MassPassagesState = when (this) {
        is MassPassagesState.InitialLoading -> this
        is MassPassagesState.StatisticsSelection -> this
        is MassPassagesState.PassageProcess.Background -> this
        is MassPassagesState.PassageProcess.Foreground -> copy(null)
        is MassPassagesState.Cancelling -> this
        is MassPassagesState.Finished -> unexpectedState(this, change)
    }

    /**
     * Handles Cancel: a Finished state is kept, and every other state, Cancelling included,
     * becomes Cancelling.
     */
    private fun MassPassagesState.reduce(): MassPassagesState = when {
        this is MassPassagesState.Finished -> this
        else -> MassPassagesState.Cancelling
    }

    private fun foregroundProcessState() = MassPassagesState.PassageProcess.Foreground(null)

    /**
     * Background is always created already in Progress, whereas foregroundProcessState starts
     * Foreground with a null inner state.
     */
    private fun backgroundProcessState() = MassPassagesState.PassageProcess.Background(progressState())

    private fun progressState() = MassPassagesState.PassageProcess.State.Progress

    private fun backgroundFailState(comment: MassPassagesFailedDialogComment?) =
        MassPassagesState.PassageProcess.Background(failState(comment))

    /**
     * Both fail helpers carry the optional dialog comment into Fail without inspecting it.
     */
    private fun failState(comment: MassPassagesFailedDialogComment?) =
        MassPassagesState.PassageProcess.State.Fail(comment)
}
