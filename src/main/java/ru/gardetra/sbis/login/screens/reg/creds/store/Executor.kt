/*
 * Drives the registration credentials screen's MVIKotlin store by turning intents into state
 * messages and labels. Behaviour that differs per flow (initialization, reactions to field edits,
 * validation and completion) is delegated to a CredentialsCase, which receives the procedures
 * together with this executor's getState, dispatch and publish. Each field edit dispatches the new
 * value first, so the case then reads updated state. Completion runs validation, then completion,
 * inside the store scope, with a progress flag around both steps.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsCaseProvider
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore.Initialize
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore.Intent
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore.Label
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore.State
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory.Msg
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase

internal class Executor @Inject constructor(
    val validationRepository: ValidationRepository,
    private val regProcedure: RegistrationProcedure,
    private val inviteProcedure: InviteProcedure,
    private val authProcedure: AuthProcedure,
    private val dispatchers: DispatcherProvider,
    private val caseProvider: CredsCaseProvider
) : CoroutineExecutor<Intent, Initialize, State, Msg, Label>() {

    /**
     * Resolved on first use, so caseProvider.get() is called at most once per executor and every
     * handler shares the same case.
     */
    private val case: CredentialsCase by lazy {
        caseProvider.get()
    }

    /**
     * Keeps the latest password-strength job so a new keystroke can cancel the one still running.
     */
    private var passwordJob: Job? = null

    private suspend fun complete(getState: () -> State) = case.complete(
        regProcedure,
        inviteProcedure,
        authProcedure,
        dispatchers,
        getState
    )

    private suspend fun validate(getState: () -> State): Boolean = withContext(dispatchers.io) {
        case.validate(
            regProcedure,
            authProcedure,
            validationRepository,
            dispatchers,
            getState,
            ::dispatch,
            ::publish
        )
    }

    /**
     * Exceptions thrown by case.initialize are published as Label.Error instead of being
     * propagated to the store.
     */
    override fun executeAction(action: Initialize, getState: () -> State) =

        try {
            case.initialize(regProcedure, inviteProcedure, authProcedure, getState, ::dispatch, ::publish)
        } catch (e: Throwable) {
            publish(Label.Error(e))
        }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.OnLoginChanged -> {
                dispatch(Msg.OnLoginChanged(intent.data))
                // The login message is dispatched before this call, so getState inside the case
                // already returns the new login.
                case.onFieldChanged(regProcedure, inviteProcedure, authProcedure, getState, ::dispatch)
            }
            is Intent.OnRepeatPassChanged -> {
                dispatch(Msg.OnRepeatPassChanged(intent.data))
                case.onFieldChanged(regProcedure, inviteProcedure, authProcedure, getState, ::dispatch)
            }
            is Intent.OpenLink -> {
                publish(Label.OpenLink(intent.url))
            }
            is Intent.CompleteButtonClicked -> scope.launch {
                // The finally block clears the flag on every path: success, failed validation, a
                // thrown error or cancellation.
                dispatch(Msg.InProgress(true))
                try {
                    if (validate(getState)) complete(getState)
                } catch (e: Throwable) {
                    publish(Label.Error(e))
                } finally {
                    dispatch(Msg.InProgress(false))
                }
            }
            Intent.NavigatedBack -> publish(Label.NavigateBack)
            is Intent.OnPasswordFieldChanged -> {
                // Cancelling here stops an older, slower lookup from dispatching a stale level
                // after a newer one.
                passwordJob?.cancel()
                passwordJob = scope.launch {
                    val securityLevel = withContext(dispatchers.io) {
                        validationRepository.getPasswordSecurity(intent.password)
                    }
                    // The level is dispatched together with the password it was computed for.
                    dispatch(Msg.ShowSecureLevel(securityLevel, intent.password))
                    case.onFieldChanged(regProcedure, inviteProcedure, authProcedure, getState, ::dispatch)
                }
            }
            is Intent.OnTopHintSet -> {
                dispatch(Msg.SetupTopHint(intent.value))
            }
        }
    }
}
