/*
 * Runs the invite registration screen: it turns the startup action and user intents into reducer
 * messages and UI labels. Work that may fail goes through safeRun, which raises the progress flag,
 * publishes any failure as Label.Error and lowers the flag when the work ends. On continue it
 * checks the phone kept in state, then either shows the agreement panel or sets a status text.
 * Once agreement is given, it starts phone validation with the params and that phone.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStore.Intent
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStore.Label
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStore.State

/** @SelfDocumented */
internal class Executor @Inject constructor(
    private val procedure: InviteProcedure,
    val validator: Validator,
    val dispatchers: DispatcherProvider,
    private val params: InviteParams
) : CoroutineExecutor<Intent, Unit, State, Msg, Label>() {

    /**
     * Each call launches a separate coroutine in the executor scope and returns at once.
     */
    private fun safeRun(action: suspend () -> Unit) {
        scope.launch {
            try {
                dispatch(Msg.InProgress(true))
                action()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that stopping the scope ends the coroutine instead
                // of being published as an error.
                throw e
            } catch (e: Throwable) {
                publish(Label.Error(e))
            } finally {
                // Runs after success, failure, cancellation and the early return on a blank phone,
                // so the flag is lowered in each case.
                dispatch(Msg.InProgress(false))
            }
        }
    }

    /**
     * A null or blank phone in params publishes nothing, though progress is still raised and
     * lowered.
     */
    override fun executeAction(action: Unit, getState: () -> State) {
        safeRun {
            params.phone?.let { phone ->
                if (phone.isNotBlank()) {
                    publish(Label.PhonePrefetched(phone))
                }
            }
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            Intent.NavigateBack -> {
                publish(Label.NavigateBack)
            }

            is Intent.OnContinueClicked -> {
                safeRun {
                    // State is read inside the coroutine, so the latest PhoneChanged value is the
                    // one checked.
                    val phone = getState().phoneValue
                    if (phone.isBlank()) {
                        val status = PlatformSbisString.Res(R.string.auth_common_empty_field_error_v2)
                        dispatch(Msg.UpdateValidation(status))
                        return@safeRun
                    }

                    // Validation runs on the io dispatcher, and its result returns to the scope
                    // before any label or message is sent.
                    val isPhone = withContext(dispatchers.io) {
                        validator.validatePhone(phone)
                    }
                    if (isPhone) {
                        publish(Label.ShowAgreementPanel)
                    } else {
                        val status = PlatformSbisString.Res(R.string.auth_common_number_not_exist)
                        dispatch(Msg.UpdateValidation(status))
                    }
                }
            }

            is Intent.OnPhoneChanged -> {
                dispatch(Msg.PhoneChanged(intent.phone))
            }

            Intent.AgreementGiven -> {
                safeRun {
                    procedure.startPhoneValidation(params, getState().phoneValue)
                }
            }

            Intent.OnAlreadyExistConfirmed -> {
                safeRun {
                    procedure.onAlreadyExistConfirmed()
                }
            }
        }
    }
}
