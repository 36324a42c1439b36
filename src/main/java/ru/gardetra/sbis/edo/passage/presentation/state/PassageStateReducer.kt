/*
 * Turns each screen action into the next PassageState for the flow that executes document
 * passages, as a pure function of the current state and the action. The reduce entry point sorts
 * actions into UI, store and interactor families, and each family sends them to
 * PassageState.reduce overloads chosen by the concrete action type. ShowInformation is the only
 * handler that builds a full PassageProcess from the action's data and ignores the current state;
 * most other handlers expect PassageProcess and copy it. Any state and action pair that is not
 * handled goes through unexpectedOnAction, which passes the current state to illegalState.
 * Executor selection edits the Phase objects in place.
 */
package ru.gardetra.sbis.edo.passage.presentation.state

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.certificate_activation_decl.domain.CertificateActivationResult
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.edo.passage.base.state.StateReducer
import ru.gardetra.sbis.edo.passage.domain.PassageDataFillingAvailability
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction
import ru.gardetra.sbis.edo.passage.domain.isFirstPassageNeedComment
import ru.gardetra.sbis.edo.passage.domain.isSinglePassage
import ru.gardetra.sbis.edo.passage.domain.isSinglePassageToMultiPhase
import ru.gardetra.sbis.edo.passage.domain.isSinglePassageToSinglePhase
import ru.gardetra.sbis.edo.passage.domain.safeRequireNextPhase
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction
import ru.gardetra.sbis.edo_decl.passage.data.PassageData
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase

/**
 * Редьюсер правил изменения состояния экрана исполнения поручений.
 */
internal class PassageStateReducer @Inject constructor(
    private val context: Context,
    private val config: PassageConfigInternal
) : StateReducer<PassageState, Action> {

    /**
     * Dispatches on the action family; an Action outside the three families goes to illegalState
     * along with the unchanged state.
     */
    override fun reduce(
        state: PassageState,
        action: Action
    ): PassageState = when (action) {
        is PassageUiAction -> reduceWithUiAction(state, action)
        is PassageStoreAction -> reduceWithStoreAction(state, action)
        is PassageInteractorAction -> reduceWithInteractorAction(state, action)
        else -> illegalState("Unexpected action $action", state)
    }

    /**
     * Shared fallback for a state that cannot accept the given action; the message puts the state,
     * the action and an optional extra detail into one string for illegalState.
     */
    private fun unexpectedOnAction(
        state: PassageState,
        action: Action,
        extraMessage: String = ""
    ): PassageState = illegalState(
        "Unexpected state $state on action $action. $extraMessage",
        state
    )

/*
   ========================================================================================================
   # UI
   ========================================================================================================
*/

    private fun reduceWithUiAction(
        state: PassageState,
        action: PassageUiAction
    ): PassageState = when(action) {
        is PassageUiAction.OnAcceptClick,
        is PassageUiAction.OnUiClosed -> state
        is PassageUiAction.OnLicensingPanelShowStarted -> PassageState.Finished
        is PassageUiAction.OnBackPressed -> state.reduce(action)
        is PassageUiAction.OnCommentChanged -> state.reduce(action)
        is PassageUiAction.OnPassageItemClicked -> state.reduce(action)
        is PassageUiAction.OnExecutorsClicked -> state.reduce(action)
        is PassageUiAction.OnCurrentPassageInfoClicked -> state.reduce(action)
        is PassageUiAction.OnPhaseItemClicked -> state.reduce(action)
        is PassageUiAction.OnActivateCertificateResult -> state.reduce(action)
        is PassageUiAction.OnConfirmationClosed,
        is PassageUiAction.OnCryptoOperationDetached -> PassageState.Finished
        is PassageUiAction.OnSelectCertificateSuccess -> state.reduce(action)
        is PassageUiAction.OnSigningConfirmed -> state.reduce(action)
        is PassageUiAction.OnSigningDeclined -> state.reduce(action)
    }

    /**
     * Back press only matters while a multi-phase executor picker is open, and it closes the
     * picker by clearing executorsSelection; any other state is returned as is. The cast assumes
     * isExecuteSelectionForMultiPhase is true only for PassageProcess, otherwise it throws
     * ClassCastException.
     */
    private fun PassageState.reduce(action: PassageUiAction.OnBackPressed): PassageState =
        if (isExecuteSelectionForMultiPhase) {
            (this as PassageState.PassageProcess).copy(executorsSelection = null)
        } else this

    /**
     * Applies typed comment text, which is only accepted while the comment is filled in the
     * default way.
     */
    private fun PassageState.reduce(
        action: PassageUiAction.OnCommentChanged
    ): PassageState {
        // Only PassageProcess holds dataFilling, so any other state is treated as unexpected.
        if (this !is PassageState.PassageProcess) {
            return unexpectedOnAction(this, action)
        }
        // Copied to a local val so the smart cast to ByDefault below works on it.
        val extraDataFilling = dataFilling
        return when {
            // Unchangeable and ByExternalSource fillings reject typed comments and go to the
            // unexpected branch.
            extraDataFilling is PassageDataFilling.ByDefault -> {
                // An unchanged comment returns the same instance rather than a new copy; copy
                // passes the comment as the first positional parameter of PassageData.
                if (extraDataFilling.data.comment != action.comment) {
                    copy(
                        dataFilling = extraDataFilling.copy(
                            data = extraDataFilling.data.copy(action.comment)
                        )
                    )
                } else this
            }
            else -> unexpectedOnAction(this, action)
        }
    }

    /**
     * Selects the clicked passage by its uuid so that later store and interactor actions work on
     * it.
     */
    private fun PassageState.reduce(
        action: PassageUiAction.OnPassageItemClicked
    ): PassageState = when(this) {
        is PassageState.PassageProcess -> {
            // safeRequirePassage resolves the uuid against this process state's passages.
            copy(selectedPassage = safeRequirePassage(action.passageItemVm.uuid))
        }
        else -> unexpectedOnAction(this, action)
    }

    /**
     * Clicking the executors of a passage selects that passage in the same way as clicking the
     * passage item, which gives later executor selection its target.
     */
    private fun PassageState.reduce(
        action: PassageUiAction.OnExecutorsClicked
    ): PassageState = when(this) {
        is PassageState.PassageProcess -> {
            copy(selectedPassage = safeRequirePassage(action.passageItemVm.uuid))
        }
        else -> unexpectedOnAction(this, action)
    }

    /**
     * Toggles whether the passage list is collapsed; the flag lives only in PassageProcess.
     */
    private fun PassageState.reduce(
        action: PassageUiAction.OnCurrentPassageInfoClicked
    ): PassageState = when(this) {
        is PassageState.PassageProcess -> {
            copy(isPassagesCollapsed = !isPassagesCollapsed)
        }
        else -> unexpectedOnAction(this, action)
    }

    /**
     * Moves the multi-phase picker to the clicked phase, whose uuid becomes the phase that later
     * receives the chosen executors.
     */
    private fun PassageState.reduce(
        action: PassageUiAction.OnPhaseItemClicked
    ): PassageState = when (this) {
        is PassageState.PassageProcess -> {
            // Local copy so the smart cast to ForMultiPhase holds.
            val executorsSelection = executorsSelection
            // Phase clicks are only valid while the multi-phase picker is open; a single-phase or
            // null selection is reported with the actual value.
            if (executorsSelection is PhaseExecutorsSelection.ForMultiPhase) {
                copy(
                    executorsSelection = executorsSelection.copy(
                        currentPhaseUuid = action.itemVm.uuid
                    )
                )
            } else {
                unexpectedOnAction(this, action, "Unexpected executorsSelection $executorsSelection")
            }
        }
        else -> unexpectedOnAction(this, action)
    }

    /**
     * Both results leave the activation status; a Success keeps the selected passage, while a
     * Cancel also drops it, so the user has to choose a passage again.
     */
    private fun PassageState.reduce(
        action: PassageUiAction.OnActivateCertificateResult
    ): PassageState = when (action.result) {
        is CertificateActivationResult.Success -> if (this is PassageState.PassageProcess) {
            copy(status = null)
        } else unexpectedOnAction(this, action)
        is CertificateActivationResult.Cancel -> if (this is PassageState.PassageProcess) {
            copy(status = null, selectedPassage = null)
        } else unexpectedOnAction(this, action)
    }

    /**
     * Stores the chosen certificate and clears the status so the certificate selection step is no
     * longer shown.
     */
    private fun PassageState.reduce(
        action: PassageUiAction.OnSelectCertificateSuccess
    ): PassageState = when (this) {
        is PassageState.PassageProcess -> copy(
            status = null,
            selectedCertificate = action.certificate
        )
        else -> unexpectedOnAction(this, action)
    }

    /**
     * A null certificate in the confirmation keeps the one that was selected earlier, so
     * confirming never erases an existing choice.
     */
    private fun PassageState.reduce(
        action: PassageUiAction.OnSigningConfirmed
    ): PassageState = when (this) {
        is PassageState.PassageProcess -> copy(
            status = null,
            selectedCertificate = action.certificate ?: selectedCertificate
        )
        else -> unexpectedOnAction(this, action)
    }

    /**
     * Declining to sign clears both the status and the selected certificate.
     */
    private fun PassageState.reduce(
        action: PassageUiAction.OnSigningDeclined
    ): PassageState = when (this) {
        is PassageState.PassageProcess -> copy(
            status = null,
            selectedCertificate = null
        )
        else -> unexpectedOnAction(this, action)
    }

/*
   ========================================================================================================
   # STORE
   ========================================================================================================
*/

    private fun reduceWithStoreAction(
        state: PassageState,
        action: PassageStoreAction
    ): PassageState = when (action) {
        is PassageStoreAction.Execute -> state.reduce(action)
        is PassageStoreAction.RequestDataFromExternalSource -> state.reduce(action)
        is PassageStoreAction.OnDataFromExtSourceReceived -> state.reduce(action)
        is PassageStoreAction.OnRequestDataFromExtSourceCancel -> state.reduce(action)
        is PassageStoreAction.SelectExecutorForSinglePhase -> state.reduce(action)
        is PassageStoreAction.SelectExecutorForMultiPhase -> state.reduce(action)
        is PassageStoreAction.OnExecutorSelectionSuccess -> state.reduce(action)
        is PassageStoreAction.OnExecutorSelectionCancel -> state.reduce(action)
        is PassageStoreAction.ExecuteSelectedPassage -> state
        is PassageStoreAction.CancelExecution -> state.reduce(action)
    }

    /**
     * Marks the process as executing; while passages are still loading the request leaves the
     * state unchanged, and after cancel or finish it is unexpected.
     */
    private fun PassageState.reduce(
        action: PassageStoreAction.Execute
    ): PassageState = when(this) {
        is PassageState.LoadingPassages -> this
        is PassageState.PassageProcess -> copy(status = PassageProcessStatus.EXECUTION)
        is PassageState.Cancelling,
        is PassageState.Finished -> unexpectedOnAction(this, action)
    }

    /**
     * Marks the external data request as running; the state must be PassageProcess with
     * ByExternalSource filling.
     */
    private fun PassageState.reduce(
        action: PassageStoreAction.RequestDataFromExternalSource
    ): PassageState = reduceRequireDataFillingByExternalSource(this, action) { extData ->
        extData.copy(isInProcess = true)
    }

    /**
     * Stores the data returned by the external source and clears the running flag.
     */
    private fun PassageState.reduce(
        action: PassageStoreAction.OnDataFromExtSourceReceived
    ): PassageState = reduceRequireDataFillingByExternalSource(this, action) { extData ->
        extData.copy(data = action.data, isInProcess = false)
    }

    /**
     * Clears the running flag and also drops the selected passage, since the resetSelectedPassage
     * flag is true.
     */
    private fun PassageState.reduce(
        action: PassageStoreAction.OnRequestDataFromExtSourceCancel
    ): PassageState = reduceRequireDataFillingByExternalSource(
        this,
        action,
        resetSelectedPassage = true
    ) { extData ->
        extData.copy(isInProcess = false)
    }

    /**
     * Opens the single-phase executor picker for the given passage, storing whether that passage
     * should be executed once selection succeeds; this reducer only keeps the flag.
     */
    private fun PassageState.reduce(
        action: PassageStoreAction.SelectExecutorForSinglePhase
    ): PassageState = when(this) {
        is PassageState.PassageProcess -> {
            copy(
                executorsSelection = PhaseExecutorsSelection.ForSinglePhase(
                    action.passage,
                    action.executePassageOnSuccess
                )
            )
        }
        else -> unexpectedOnAction(this, action)
    }

    /**
     * Opens the multi-phase picker without a current phase; a later OnPhaseItemClicked sets
     * currentPhaseUuid.
     */
    private fun PassageState.reduce(
        action: PassageStoreAction.SelectExecutorForMultiPhase
    ): PassageState = when(this) {
        is PassageState.PassageProcess -> {
            copy(
                executorsSelection = PhaseExecutorsSelection.ForMultiPhase(
                    passage = action.passage,
                    lockedPhasesIds = action.lockedPhasesIds
                )
            )
        }
        else -> unexpectedOnAction(this, action)
    }

    /**
     * Writes the chosen executors into a phase of the selected passage and puts that passage back
     * into the passages list.
     */
    private fun PassageState.reduce(
        action: PassageStoreAction.OnExecutorSelectionSuccess
    ): PassageState = when(this) {
        is PassageState.PassageProcess -> {
            // The executors always go to the selected passage, so a null selection ends the
            // handling at once.
            val passageToModify = selectedPassage
                ?: return unexpectedOnAction(this, action, "Selected passage was null")
            when(val executorsSelection = executorsSelection) {
                is PhaseExecutorsSelection.ForSinglePhase -> {
                    // For a single-phase selection the target is the first phase in toPhases.
                    val phase = passageToModify.toPhases.firstOrNull()
                    if (phase != null) {
                        // setupExecutors writes into the Phase object itself, so the passage held
                        // by selectedPassage is changed as a side effect.
                        setupExecutors(phase, action.executors)
                    } else {
                        illegalState("Empty phases list")
                    }
                    // A fresh list with the modified passage swapped in by uuid; the single-phase
                    // picker closes here.
                    copy(
                        passages = passages.copyWithReplace(passageToModify),
                        executorsSelection = null
                    )
                }
                is PhaseExecutorsSelection.ForMultiPhase -> {
                    // In multi-phase mode the executors go to the phase after the current one,
                    // which safeRequireNextPhase looks up by the current uuid.
                    val currentPhaseUuid = executorsSelection.currentPhaseUuid
                    if (currentPhaseUuid != null) {
                        // If no next phase is found, illegalState is called and no executors are
                        // set.
                        passageToModify.safeRequireNextPhase(currentPhaseUuid)?.let { nextPhase ->
                            setupExecutors(nextPhase, action.executors)
                        } ?: illegalState("Current phase uuid was null")
                    } else {
                        illegalState("Current phase uuid was null")
                    }
                    // Unlike the single-phase branch, the multi-phase picker stays open, so more
                    // phases can receive executors.
                    copy(passages = passages.copyWithReplace(passageToModify))
                }
                null -> {
                    unexpectedOnAction(this, action, "PhaseExecutorsSelection was null")
                }
            }
        }
        else -> unexpectedOnAction(this, action)
    }

    /**
     * Backs out of executor selection; the result depends on which picker is open.
     */
    private fun PassageState.reduce(
        action: PassageStoreAction.OnExecutorSelectionCancel
    ): PassageState = when(this) {
        is PassageState.PassageProcess -> {
            when(val executorsSelection = executorsSelection) {
                is PhaseExecutorsSelection.ForSinglePhase -> {
                    // Cancelling the single-phase picker closes it and also deselects the passage.
                    copy(
                        executorsSelection = null,
                        selectedPassage = null
                    )
                }
                is PhaseExecutorsSelection.ForMultiPhase -> {
                    // Cancelling in multi-phase mode keeps the picker open and only clears the
                    // current phase.
                    copy(executorsSelection = executorsSelection.copy(currentPhaseUuid = null))
                }
                null -> {
                    unexpectedOnAction(this, action, "PhaseExecutorsSelection was null")
                }
            }
        }
        else -> unexpectedOnAction(this, action)
    }

    /**
     * Cancel moves a loading or active process to Cancelling; repeated cancels and cancels after
     * finish leave the state unchanged.
     */
    private fun PassageState.reduce(
        action: PassageStoreAction.CancelExecution
    ): PassageState = when(this) {
        is PassageState.LoadingPassages,
        is PassageState.PassageProcess -> {
            PassageState.Cancelling
        }
        is PassageState.Cancelling -> {
            this
        }
        is PassageState.Finished -> {
            this
        }
    }

/*
   ========================================================================================================
   # INTERACTOR
   ========================================================================================================
*/

    private fun reduceWithInteractorAction(
        state: PassageState,
        action: PassageInteractorAction
    ): PassageState = when (action) {
        is PassageInteractorAction.Execution -> state.reduce(action)
        is PassageInteractorAction.ShowInformation -> state.reduce(config, action)
        is PassageInteractorAction.ActivateCertificate -> state.reduce(action)
        is PassageInteractorAction.ExecutionFailed -> state.reduce(action)
        is PassageInteractorAction.ExecutionUnexpectedFailed -> state.reduce(action)
        is PassageInteractorAction.ShowSigningInfoScreen -> state.reduce(action)
        is PassageInteractorAction.AdditionalFieldsValidationFailed,
        is PassageInteractorAction.ExecutionCancelled,
        is PassageInteractorAction.ExecutionCompleted -> PassageState.Finished
        is PassageInteractorAction.ShowLicensingPanel -> state.reduce(action)
        is PassageInteractorAction.ExecutionStopped -> state.reduce(action)
        is PassageInteractorAction.ShowUnsupportedDocPassageDialog -> state.reduce(action)
        is PassageInteractorAction.ShowDialog -> state.reduce(action)
        is PassageInteractorAction.ShowMessage -> state
    }

    /**
     * Same transitions as the store Execute action: PassageProcess gets the EXECUTION status and
     * LoadingPassages is kept.
     */
    private fun PassageState.reduce(
        action: PassageInteractorAction.Execution
    ): PassageState = when (this) {
        is PassageState.LoadingPassages -> this
        is PassageState.PassageProcess -> copy(status = PassageProcessStatus.EXECUTION)
        is PassageState.Cancelling,
        is PassageState.Finished -> unexpectedOnAction(this, action)
    }

    /**
     * Builds a new PassageProcess from the loaded passages whatever the current state is; the when
     * branches only decide the initial selection.
     */
    private fun PassageState.reduce(
        config: PassageConfigInternal,
        action: PassageInteractorAction.ShowInformation
    ): PassageState {
        val passage: Passage?
        val executorsSelection: PhaseExecutorsSelection.ForMultiPhase?
        when {
            // A single passage into a single phase is preselected only when
            // autoExecuteSinglePassage is enabled, with no executor picker.
            action.passages.isSinglePassageToSinglePhase() && config.autoExecuteSinglePassage -> {
                passage = action.passages.first()
                executorsSelection = null
            }
            // A single passage into several phases is preselected, and the multi-phase picker
            // opens at once for that passage.
            action.passages.isSinglePassageToMultiPhase() -> {
                passage = action.passages.first()
                executorsSelection = PhaseExecutorsSelection.ForMultiPhase(
                    passage = action.passages.first(),
                    lockedPhasesIds = action.lockedPhasesIds
                )
            }
            else -> {
                // Otherwise nothing is preselected and the user chooses from the list.
                passage = null
                executorsSelection = null
            }
        }
        // A null comment becomes an empty string before the data filling is built from config and
        // availability.
        return PassageState.PassageProcess(
            passages = action.passages,
            lockedPhasesIds = action.lockedPhasesIds,
            dataFilling = newExtraDataFilling(
                config,
                comment = action.comment.orEmpty(),
                action.dataFillingAvailability
            ),
            description = action.description,
            currentPassageInfo = action.currentPassageInfo,
            executorsSelection = executorsSelection,
            selectedPassage = passage,
            edoContext = action.edoContext,
            event = action.event
        )
    }

    /**
     * Puts the process into certificate activation; for an Observe request it also attaches a
     * controller continuation with the request reference.
     */
    private fun PassageState.reduce(
        action: PassageInteractorAction.ActivateCertificate
    ): PassageState {
        // Computed first because the continuation can only be attached to a PassageProcess result.
        val reduced = reduceCertificateActivation(this, config, action)
        return when (val request = action.request) {
            is ActivationRequest.Observe -> {
                if (reduced is PassageState.PassageProcess) { // все ок и изменения есть, добавляем continuation
                    reduced.copy(continuation = PassageContinuation.Controller(request.reference))
                } else reduced // тут будет ошибка
            }
            else -> reduced
        }
    }

    /**
     * Shared by certificate activation: it sets the CERTIFICATE_ACTIVATION status and creates a
     * process state if passages are still loading.
     */
    private fun reduceCertificateActivation(
        state: PassageState,
        config: PassageConfigInternal,
        action: Action
    ): PassageState = when(state) {
        is PassageState.LoadingPassages -> {
            // A placeholder process with no passages; availability Unavailable makes
            // newExtraDataFilling return an Unchangeable filling with an empty comment.
            PassageState.PassageProcess(
                passages = mutableListOf(),
                lockedPhasesIds = emptyList(),
                dataFilling = newExtraDataFilling(
                    config,
                    comment = "",
                    PassageDataFillingAvailability.Unavailable
                ),
                status = PassageProcessStatus.CERTIFICATE_ACTIVATION
            )
        }
        is PassageState.PassageProcess -> {
            state.copy(status = PassageProcessStatus.CERTIFICATE_ACTIVATION)
        }
        is PassageState.Cancelling,
        is PassageState.Finished -> {
            unexpectedOnAction(state, action)
        }
    }

    /**
     * After a failed execution the flow ends if nothing more can be done in it; a Finished state
     * stays Finished.
     */
    private fun PassageState.reduce(
        action: PassageInteractorAction.ExecutionFailed
    ): PassageState = when(this) {
        is PassageState.LoadingPassages -> {
            PassageState.Finished
        }
        is PassageState.PassageProcess -> when {
            // Example: one passage that does not need a comment finishes the flow; two passages,
            // or one that needs a comment, keep the process with its status cleared.
            passages.isSinglePassage() &&
                !passages.isFirstPassageNeedComment() -> PassageState.Finished
            else -> this.copy(status = null)
        }
        is PassageState.Cancelling -> {
            unexpectedOnAction(this, action)
        }
        is PassageState.Finished -> {
            this
        }
    }

    /**
     * Unlike ExecutionFailed, a process state always stays open with status cleared, and a
     * Finished state counts as unexpected.
     */
    private fun PassageState.reduce(
        action: PassageInteractorAction.ExecutionUnexpectedFailed
    ): PassageState = when(this) {
        is PassageState.LoadingPassages -> {
            PassageState.Finished
        }
        is PassageState.PassageProcess -> {
            this.copy(status = null)
        }
        is PassageState.Cancelling,
        is PassageState.Finished -> {
            unexpectedOnAction(this, action)
        }
    }

    /**
     * Opens certificate selection for the given passage, creating a placeholder process if
     * passages are still loading.
     */
    private fun PassageState.reduce(
        action: PassageInteractorAction.ShowSigningInfoScreen
    ): PassageState = when(this) {
        is PassageState.LoadingPassages -> {
            // The placeholder has no passages and an Unchangeable empty comment, but it keeps
            // action.passage as the selection.
            PassageState.PassageProcess(
                passages = mutableListOf(),
                lockedPhasesIds = emptyList(),
                dataFilling = newExtraDataFilling(
                    config,
                    comment = "",
                    PassageDataFillingAvailability.Unavailable
                ),
                selectedPassage = action.passage,
                status = PassageProcessStatus.CERTIFICATE_SELECT
            )
        }
        is PassageState.PassageProcess -> {
            this.copy(
                status = PassageProcessStatus.CERTIFICATE_SELECT,
                selectedPassage = action.passage
            )
        }
        is PassageState.Cancelling,
        is PassageState.Finished -> {
            unexpectedOnAction(this, action)
        }
    }

    /**
     * Makes sure a process state exists while the licensing panel is shown;
     * OnLicensingPanelShowStarted later moves to Finished.
     */
    private fun PassageState.reduce(
        action: PassageInteractorAction.ShowLicensingPanel
    ): PassageState = when(this) {
        is PassageState.LoadingPassages -> {
            // Built directly with a ByDefault filling that forbids attaching files, rather than
            // through newExtraDataFilling; other fields keep their constructor defaults.
            PassageState.PassageProcess(
                passages = emptyList(),
                lockedPhasesIds = emptyList(),
                dataFilling = PassageDataFilling.ByDefault(isCanAttachFiles = false)
            )
        }
        is PassageState.PassageProcess -> {
            this.copy(status = null)
        }
        is PassageState.Cancelling,
        is PassageState.Finished -> {
            unexpectedOnAction(this, action)
        }
    }

    /**
     * A stop while loading leads to Cancelling; during the process it clears status, passage and
     * certificate, so the user returns to the list.
     */
    private fun PassageState.reduce(
        action: PassageInteractorAction.ExecutionStopped
    ): PassageState = when(this) {
        is PassageState.LoadingPassages -> {
            // No passages are loaded yet, so there is no process to return to.
            PassageState.Cancelling
        }
        is PassageState.PassageProcess -> {
            // All three are cleared together, so a later execution starts with a fresh selection.
            copy(
                status = null,
                selectedPassage = null,
                selectedCertificate = null
            )
        }
        is PassageState.Cancelling,
        is PassageState.Finished -> {
            unexpectedOnAction(this, action)
        }
    }

    /**
     * With an unsupported document the flow finishes if there are no other passages to choose.
     */
    private fun PassageState.reduce(
        action: PassageInteractorAction.ShowUnsupportedDocPassageDialog
    ): PassageState = when(this) {
        is PassageState.LoadingPassages -> {
            PassageState.Finished
        }
        is PassageState.PassageProcess -> when {
            // One passage finishes; with several passages the process stays open with status
            // cleared.
            passages.isSinglePassage() -> PassageState.Finished
            else -> this.copy(status = null)
        }
        is PassageState.Cancelling,
        is PassageState.Finished -> {
            unexpectedOnAction(this, action)
        }
    }

    /**
     * A dialog while loading finishes the flow; during the process it only clears the status.
     */
    private fun PassageState.reduce(
        action: PassageInteractorAction.ShowDialog
    ): PassageState = when (this) {
        is PassageState.LoadingPassages -> PassageState.Finished
        is PassageState.PassageProcess -> copy(status = null)
        is PassageState.Cancelling,
        is PassageState.Finished -> unexpectedOnAction(this, action)
    }

/*
   ========================================================================================================
   # Private
   ========================================================================================================
*/

    private fun reduceRequireDataFillingByExternalSource(
        state: PassageState,
        action: Action,
        resetSelectedPassage: Boolean = false,
        reduceDataFilling: (
            PassageDataFilling.ByExternalSource
        ) -> PassageDataFilling.ByExternalSource
    ): PassageState = when (state) {
        is PassageState.PassageProcess -> when (val dataFilling = state.dataFilling) {
            is PassageDataFilling.ByExternalSource -> {
                // Only the cancel handler asks for the selection to be dropped; the others keep
                // the current selected passage.
                val selectedPassage = if (!resetSelectedPassage) {
                    state.selectedPassage
                } else null

                // The lambda gets the ByExternalSource filling already smart-cast, so callers
                // change only its fields.
                state.copy(
                    dataFilling = reduceDataFilling(dataFilling),
                    selectedPassage = selectedPassage
                )
            }
            else -> unexpectedOnAction(state, action)
        }
        else -> unexpectedOnAction(state, action)
    }

    // Копия списка, в которой прохождение с тем же uuid заменено на переданное (если найдено)
    private fun List<Passage>.copyWithReplace(passage: Passage): MutableList<Passage> {
        // Copies first so the source list is never changed.
        return toMutableList().also {
            // Only the first element with a matching uuid is replaced; for [A(u1), B(u2)] and
            // B'(u2) the index is 1 and the result is [A, B'], while with no match the copy is
            // returned unchanged.
            val index = it.indexOfFirst { element ->
                element.uuid == passage.uuid
            }
            if (index >= 0) {
                it[index] = passage
            }
        }
    }

    /**
     * Replaces the phase's executors in place with the chosen faces, within what the phase allows.
     */
    private fun setupExecutors(
        phase: Phase,
        newExecutors: List<DocFace>
    ) {
        // An empty selection leaves the existing executors untouched.
        if (newExecutors.isNotEmpty()) {
            // A multi-executor phase takes the whole list; otherwise only the first face is kept,
            // so [x, y] becomes [x].
            phase.executors = if (phase.multiExecutor) {
                ArrayList(newExecutors)
            } else {
                arrayListOf(newExecutors.first())
            }
        }
    }

    /**
     * Picks how the comment and data are filled in, from the availability and the configured data
     * provider.
     */
    private fun newExtraDataFilling(
        config: PassageConfigInternal,
        comment: String,
        dataFillingAvailability: PassageDataFillingAvailability
    ): PassageDataFilling = if (dataFillingAvailability == PassageDataFillingAvailability.Unavailable) {
        // Unavailable always gives Unchangeable filling, whatever the provider is.
        PassageDataFilling.Unchangeable(data = PassageData(comment = comment))
    } else when(val dataProvider = config.dataProvider) {
        is PassageDataProvider.Default -> {
            // The cast assumes any value other than Unavailable is Available; another subtype
            // would throw ClassCastException.
            PassageDataFilling.ByDefault(
                data = PassageData(comment = comment),
                isCanAttachFiles = (dataFillingAvailability as PassageDataFillingAvailability.Available).isCanAttachFiles
            )
        }
        is PassageDataProvider.CustomizableDefault -> {
            // Attaching files needs both the provider's flag and the availability flag; example:
            // provider true and availability false gives false.
            PassageDataFilling.ByDefault(data = PassageData(comment = comment),
                dataProvider.isCanAttachFiles &&
                    (dataFillingAvailability as PassageDataFillingAvailability.Available).isCanAttachFiles
            )
        }
        is PassageDataProvider.ExternalSource -> {
            // External-source filling starts idle; the store actions above then move it through
            // the request, receipt and cancel steps.
            PassageDataFilling.ByExternalSource(PassageData(comment = comment))
        }
    }
}
