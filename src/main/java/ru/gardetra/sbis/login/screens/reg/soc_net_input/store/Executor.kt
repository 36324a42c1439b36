/*
 * Runs the social-network registration input screen's store by turning user intents into state
 * messages and one-off labels. The continue intent validates the name and the contact. If asked,
 * it also checks the email's status through the repository, then stores the credentials and
 * requests the agreement panel. The agreement intent reads the name, contact and phone flag back
 * from state rather than from the intent, and hands them with the agreements to the registration
 * procedure. Suspending work goes through safeRun, which wraps it in a progress flag and reports
 * failures as an error label.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.common.data.EmailWantedStatus
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore.Initialize
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore.Intent
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore.Intent.AgreementGiven
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore.Intent.NavigateBack
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore.Intent.OnContinueClicked
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore.Intent.RegCredentialsChanged
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore.Label
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore.Label.HideKeyboard
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore.Label.ShowAgreementPanel
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore.Label.ShowEmailStatus
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore.State
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data.SocInputScreenArgs

/**
 * Executor for [SocInputStore]
 *
 * @param procedure [RegistrationProcedure] for accessing registration data
 * @param repo [AuthenticationRepository]
 * @param validator [Validator] of contacts
 * @param dispatchers [DispatcherProvider]
 * @param args [SocInputScreenArgs]
 *
 */
internal class Executor @Inject constructor(
    private val procedure: RegistrationProcedure,
    private val repo: AuthenticationRepository,
    private val validator: Validator,
    private val dispatchers: DispatcherProvider,
    private val args: SocInputScreenArgs
) : CoroutineExecutor<Intent, Initialize, State, Msg, Label>() {

    /**
     * Launches the action in the executor scope between InProgress(true) and InProgress(false).
     * Because the reset sits in finally, the flag clears on normal completion, on an early
     * return@safeRun, on error and on cancellation.
     */
    private fun safeRun(action: suspend () -> Unit) {
        scope.launch {
            try {
                dispatch(Msg.InProgress(true))
                action()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of being shown as an
                // error. On the JVM, kotlinx's CancellationException is this same
                // java.util.concurrent type.
                throw e
            } catch (e: Throwable) {
                // Any other failure, such as one from the repository or the procedure, becomes an
                // Error label and changes no state apart from the progress flag.
                publish(Label.Error(e))
            } finally {
                dispatch(Msg.InProgress(false))
            }
        }
    }

    override fun executeAction(action: Initialize, getState: () -> State) {
        // Loads the screen args only while state still equals a default State(), so a repeated
        // Initialize action does not overwrite values already set.
        if (getState() == State()) {
            // <- Initialize
            dispatch(Msg.Initialize(args))
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is OnContinueClicked -> safeRun {
                // -> HideKeyboard
                publish(HideKeyboard)
                // Checks run in a fixed order, name first and then contact, and each stops at the
                // first problem. A whitespace-only value counts as blank.
                if (intent.fio.isBlank()) {
                    dispatch(Msg.RegFioEmpty)
                    return@safeRun
                }
                if (intent.phoneOrEmail.isBlank()) {
                    dispatch(Msg.RegPhoneOrEmailEmpty)
                    return@safeRun
                }
                // Both validators run on the same input. Their results decide whether the email
                // status check happens and which confirmation path is stored through isPhone.
                val isEmail = withContext(dispatchers.io) { validator.validateEmail(intent.phoneOrEmail) }
                val isPhone = withContext(dispatchers.io) { validator.validatePhone(intent.phoneOrEmail) }
                // The status check runs only when the intent requests it and the input is a valid
                // email. Any status other than ALLOWED is shown and stops the flow before the
                // credentials are stored.
                if (intent.isEmailStatusCheckNeeded && isEmail) {
                    val ext = withContext(dispatchers.io) { repo.checkEmailStatus(intent.phoneOrEmail) }
                    if (ext.status != EmailWantedStatus.ALLOWED) {
                        // -> ShowEmailStatus
                        publish(ShowEmailStatus(ext))
                        return@safeRun
                    }
                }
                // For example, "abc" fails both validators and yields an error. A valid phone
                // number dispatches UpdateCreds with isPhone = true and then shows the agreement
                // panel.
                if (!isEmail && !isPhone) {
                    dispatch(Msg.RegPhoneOrEmailError)
                } else {
                    dispatch(Msg.UpdateCreds(intent.fio, intent.phoneOrEmail, isPhone))
                    // -> ShowAgreementPanel
                    publish(ShowAgreementPanel)
                }
            }
            is RegCredentialsChanged -> dispatch(Msg.ResetValidation)
            is AgreementGiven -> safeRun {
                // State is read once, so the values used below are the ones stored by the last
                // UpdateCreds.
                val state = getState()
                // Сохраняем состояние согласий в репозиторий регистрации
                procedure.onEntryAgreementsInserted(intent.agreements)
                // Пи нажатии на кнопку подтверждения согласий, сохраняем ФИО в репозиторий регистрации
                procedure.onEntryFioInserted(state.fioValue)
                // Запускаем проверку телефона или емейла
                if (state.isPhone) {
                    // The phone flag saved at continue time picks phone or email confirmation for
                    // the same stored contact.
                    procedure.beginAdditionalPhoneConfirmation(state.phoneOrEmailValue)
                } else {
                    procedure.beginAdditionalEmailConfirmation(state.phoneOrEmailValue)
                }
            }
            // -> NavigateBack
            is NavigateBack -> publish(Label.NavigateBack)
        }
    }
}
