/*
 * Turns the phone confirmation screen's intents into state messages and labels. A continue click
 * runs in its own coroutine through safeRun: the phone is checked for blankness, then validated on
 * the IO dispatcher, and only a valid number is handed to the scenario held in the current state.
 * Any failure becomes an error label, editing the phone resets errors, and back publishes a
 * navigation label.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.Msg.InProgress
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.Msg.PhoneError
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.Msg.PhoneIsEmpty
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.Msg.PhoneValueChanged
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStore.Intent
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStore.Label
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStore.State
import ru.gardetra.sbis.login.service.AuthInteractor

internal class Executor @Inject constructor(
    private val regProcedure: RegistrationProcedure,
    private val authProcedure: AuthProcedure,
    private val interactor: AuthInteractor?,
    private val validationRepository: ValidationRepository,
    private val dispatchers: DispatcherProvider
) : CoroutineExecutor<Intent, PhoneConfirmStore.InitializeAction, State, Msg, Label>() {

    /** Выполнить действие с trycatch + прогресс бар */
    private fun safeRun(action: suspend () -> Unit) {
        scope.launch {
            try {
                dispatch(InProgress(true))
                action()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still ends as cancelled instead of
                // being shown to the screen as an error label.
                throw e
            } catch (e: Throwable) {
                publish(Label.Error(e))
            } finally {
                // Runs on success, early return, failure and cancellation alike, so the progress
                // flag is always cleared.
                dispatch(InProgress(false))
            }
        }
    }

    /** Обработать намерение пользователя */
    override fun executeIntent(intent: Intent, getState: () -> State) = when (intent) {
        /** Если пользователь нажал кнопку продолжить, то проверяем телефон, отображаем ошибку валидации
         * или продолжаем регистрацию*/
        is Intent.OnContinueClicked -> safeRun {

            if (intent.phone.isBlank()) {
                dispatch(PhoneIsEmpty)
                // Leaves only the lambda, and the finally block in safeRun still clears the
                // progress flag.
                return@safeRun
            }

            val isPhone = withContext(dispatchers.io) {
                validationRepository.isPhone(intent.phone)
            }

            if (!isPhone) {
                dispatch(PhoneError)
                return@safeRun
            }
            // State is read after validation has suspended, so the scenario used is the one
            // current at that moment.
            val cas = getState().case
            // Anything thrown by the scenario reaches safeRun and is published as an error label.
            cas.process(intent.phone, regProcedure, authProcedure, interactor, dispatchers)
        }
        /** Если пользователь изменил телефон, то сбрасываем ошибки*/
        Intent.OnPhoneValueChanged -> dispatch(PhoneValueChanged)
        Intent.NavigateBack -> publish(Label.NavigateBack)
    }
}
