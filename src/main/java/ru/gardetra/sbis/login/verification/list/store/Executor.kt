/*
 * Runs the side effects of the verification settings store. On initialization it streams settings
 * from the repository into state messages. Intents turn into labels for the UI or into repository
 * writes wrapped with a progress flag.
 */
package ru.gardetra.sbis.login.verification.list.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.verification.host.data.VerificationSettingsRepository
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStore.Initialize
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStore.Intent
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStore.Label
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStore.State
import ru.gardetra.sbis.login.verification.list.ui.data.toVerifyContact
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

internal class Executor @Inject constructor(
    private val repository: VerificationSettingsRepository,
    private val confirmationType: ConfirmationType?,
) : CoroutineExecutor<Intent, Initialize, State, Msg, VerificationSettingsStore.Label>() {

    /**
     * InProgress(true) is dispatched before the action, and the finally block resets it on
     * success, failure or cancellation. Cancellation is rethrown so the coroutine stops normally,
     * while any other error becomes a ShowError label.
     */
    private fun safeRun(action: suspend () -> Unit) {
        scope.launch {
            try {
                dispatch(Msg.InProgress(true))
                action()
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                publish(Label.ShowError(ex))
            } finally {
                dispatch(Msg.InProgress(false))
            }
        }
    }

    /**
     * Each emission for the injected type, which may be null, becomes SettingsUpdated. An upstream
     * error is published once and ends the collection, and the collection lives in the executor's
     * scope.
     */
    override fun executeAction(action: Initialize, getState: () -> State) {
        repository.collectSettings(confirmationType)
            .onEach { dispatch(Msg.SettingsUpdated(it)) }
            .catch { publish(Label.ShowError(it)) }
            .launchIn(scope)
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            Intent.NavigateBack -> publish(Label.NavigateBack)
            Intent.TypeClicked -> {
                // The click is ignored while the state holds no current login type.
                val currentType = getState().currentLoginType ?: return
                publish(
                    Label.ShowTypeMenu(
                        repository.getAvailableLoginTypes(),
                        currentType
                    )
                )
            }
            is Intent.ChangeLoginType -> {
                val newType = intent.type
                safeRun {
                    // TypeUpdated is dispatched only after the repository call returns. If that
                    // call throws, the state keeps the old type and the error is shown.
                    repository.setLoginSettingsType(newType)
                    dispatch(Msg.TypeUpdated(newType))
                }
            }
            is Intent.ConfirmContact -> {
                // A null here, from either the intent or the conversion, leads to EnterAndVerify
                // instead of a contact confirmation.
                val contact = intent.contact?.toVerifyContact()
                if (contact == null) {
                    publish(Label.EnterAndVerify)
                } else {
                    publish(Label.OpenContactConfirmation(contact))
                }
            }
        }
    }
}
