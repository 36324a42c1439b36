/*
 * Turns the injected initial state into the store's starting point: a state plus a finite flow of
 * first actions, chosen by which PassageState variant it is. Loading starts execution, Cancelling
 * restarts cancellation, Finished starts nothing, and a process state resumes whichever step it
 * was in. Only the process branch may change the state, by clearing an in-process data filling
 * flag.
 */
package ru.gardetra.sbis.edo.passage.presentation

import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.base.bootstrap.BootstrapData
import ru.gardetra.sbis.edo.passage.base.bootstrap.Bootstrapper
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction
import ru.gardetra.sbis.edo.passage.presentation.state.PassageDataFilling
import ru.gardetra.sbis.edo.passage.presentation.state.PassageProcessStatus
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState
import ru.gardetra.sbis.edo.passage.presentation.state.getControllerConfirmation
import ru.gardetra.sbis.edo.passage.presentation.state.safeRequireSelectedPassage

/**
 * Реализация [Bootstrapper] для [PassageState].
 *
 */
class PassageBootstrapper @Inject constructor(
    private val initialState: PassageState
) : Bootstrapper<PassageState, Action> {

    override fun bootstrap(): BootstrapData<PassageState, Action> {
        val initialActions: List<Action>
        var startState: PassageState = initialState
        when (initialState) {
            is PassageState.LoadingPassages -> {
                initialActions = listOf(PassageStoreAction.Execute)
            }
            is PassageState.PassageProcess -> {
                initialActions = buildList {
                    // A pending controller confirmation comes first: it leads to certificate
                    // activation waiting on that reference, and the data filling and execution
                    // checks below are skipped.
                    initialState.getControllerConfirmation()?.let { confirmationReference ->
                        add(
                            PassageInteractorAction.ActivateCertificate(
                                ActivationRequest.GoskeyWaiting(confirmationReference)
                            )
                        )
                    } ?: run {
                        val dataFilling = initialState.dataFilling
                        // An external data request that was in progress is sent again for the
                        // selected passage.
                        if (dataFilling is PassageDataFilling.ByExternalSource && dataFilling.isInProcess) {
                            val passage = initialState.safeRequireSelectedPassage()
                            if (passage != null) {
                                add(PassageStoreAction.RequestDataFromExternalSource(passage))
                            } else {
                                // Without a selected passage the request can't be repeated, so the
                                // state starts with isInProcess set to false and no action is
                                // added.
                                startState = initialState.copy(
                                    dataFilling = dataFilling.copy(
                                        isInProcess = false
                                    )
                                )
                            }
                        } else if (initialState.selectedPassage != null && initialState.status == PassageProcessStatus.EXECUTION) {
                            // Execution resumes only when a passage is selected and the status is
                            // EXECUTION; otherwise the list stays empty.
                            add(PassageStoreAction.ExecuteSelectedPassage)
                        }
                    }
                }
            }
            is PassageState.Cancelling -> {
                initialActions = listOf(PassageStoreAction.CancelExecution)
            }
            is PassageState.Finished -> {
                initialActions = emptyList()
            }
        }
        // The actions become a cold flow that emits them in list order; an empty list gives a flow
        // that completes at once.
        return BootstrapData(
            state = startState,
            actions = flowOf(*initialActions.toTypedArray())
        )
    }

}
