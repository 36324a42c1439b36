/*
 * Turns verification screen intents into reducer messages and one-off labels. The initial action
 * only pre-fills the contact from config. A send click is checked for a blank contact and then
 * handed to VerifyCase, which receives the repository, config, validator and this executor's
 * publish and dispatch so it can update state and emit labels itself. Server work goes through
 * safeRun, which wraps it in InProgress true/false and turns non-cancellation errors into an Error
 * label.
 */
package ru.gardetra.sbis.login.verification.verify.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.verification.verify.data.VerifyRepository
import ru.gardetra.sbis.login.verification.verify.store.VerifyStore.Intent.NavigateBack
import ru.gardetra.sbis.login.verification.verify.store.VerifyStore.Intent.OnContactChanged
import ru.gardetra.sbis.login.verification.verify.store.VerifyStore.Intent.OnSendClicked
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyCase
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyConfig

internal class Executor @Inject constructor(
    private val case: VerifyCase,
    private val config: VerifyConfig,
    private val validator: Validator,
    private val repository: VerifyRepository,
) : CoroutineExecutor<VerifyStore.Intent, VerifyStore.InitializeAction, VerifyStore.State, Msg, VerifyStore.Label>() {

    /**
     * Общая функция для обработки вызовов, которые работают с сервером.
     * Предоставляет единый контейнер для обработки ошибок всех вызовов, которые работают с сервером.
     * @param action действие, которое требуется выполнить
     */
    private fun safeRun(action: suspend () -> Unit) {
        // Every call launches a separate coroutine in the executor scope, so two quick send clicks
        // give two concurrent runs.
        scope.launch {
            try {
                dispatch(Msg.InProgress(true))
                action()
            } catch (e: CancellationException) {
                throw e // Нельзя ловить CancellationException, так как это приведет к ошибке структурированной конкурентности
            } catch (error: Throwable) {
                publish(VerifyStore.Label.Error(error))
            } finally {
                // Runs after success, error, cancellation or an early return alike, so the
                // progress flag is always reset.
                dispatch(Msg.InProgress(false))
            }
        }
    }

    override fun executeAction(action: VerifyStore.InitializeAction, getState: () -> VerifyStore.State) {
        // FillFields is published only for non-null, non-blank contact info; otherwise nothing is
        // emitted.
        config.contact?.info
            ?.takeUnless { it.isBlank() }
            ?.let { publish(VerifyStore.Label.FillFields(it)) }
    }

    override fun executeIntent(intent: VerifyStore.Intent, getState: () -> VerifyStore.State) {
        when (intent) {
            NavigateBack -> publish(VerifyStore.Label.NavigateBack)
            is OnSendClicked -> safeRun {
                // This check runs inside safeRun, so a blank field still toggles progress on and
                // off, shows the empty-field error and skips VerifyCase.
                if (intent.contact.isBlank()) {
                    dispatch(Msg.ChangeValidation(PlatformSbisString.Res(R.string.auth_common_empty_field_error_v2)))
                    return@safeRun
                }

                case.start(
                    intent = intent,
                    repository = repository,
                    config = config,
                    validator = validator,
                    publish = ::publish,
                    dispatch = ::dispatch,
                )
            }
            // Any edit clears the shown validation error.
            OnContactChanged -> dispatch(Msg.ChangeValidation(PlatformSbisString.EMPTY))
        }
    }

}
