/*
 * Drives the two-step pin setup. Digits are appended until four are typed, and a full first pin
 * moves the flow to the repeat step. On the repeat step, a match saves the pin through
 * LockSettingsRepositoryImpl, while a mismatch dispatches PinsArentTheSame and shows a message.
 * State changes go to ReducerImpl as Msg values, and view events go out as Labels. Repository
 * calls run in safeRun coroutines, where any failure becomes Label.Error.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.Intent
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.Label
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.State
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl

/**
 * Логика экрана установки пин-кода: ввод нового пин-кода, его повтор и сохранение.
 *
 * @property case сценарий установки пин-кода.
 * @property repository хранилище настроек блокировки.
 */
internal class Executor @Inject constructor(
    private val case: SetPinCase,
    private val repository: LockSettingsRepositoryImpl
) : CoroutineExecutor<Intent, SetPinStore.InitializeAction, State, Msg, Label>(Dispatchers.Main.immediate) {

    /**
     * Запускает действие в скоупе хранилища, ошибка отдаётся лейблом [Label.Error].
     */
    private fun safeRun(action: suspend () -> Unit) {
        // The action runs in the executor's scope on the main dispatcher. Cancellation is rethrown
        // so that disposing the store stops the action quietly.
        scope.launch {
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                publish(Label.Error(e))
            }
        }
    }

    override fun executeAction(action: SetPinStore.InitializeAction, getState: () -> State) {
        // Start-up dispatches the injected case synchronously, without launching a coroutine or
        // touching the repository.
        dispatch(Msg.Initialize(case))
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.OnKeyClicked -> onKeyClicked(intent.value, getState)
            // dropLast(1) on an empty pin yields an empty string, so backspace with no input
            // changes nothing; "12" becomes "1".
            Intent.RemoveOneKey -> dispatch(Msg.OnPinChanged(getState().currentPin.dropLast(1)))
            Intent.ClearAllInput -> dispatch(Msg.OnPinChanged(""))
            Intent.OnBackClicked -> onBackClicked(getState)
            // toLong() turns the typed digit string into a number, so "1234" gives 1234, while
            // leading zeros are dropped and "0042" gives 42.
            Intent.OnPinCompletelySet -> publish(Label.PinSet(getState().currentPin.toLong()))
            Intent.UnlockInput -> dispatch(Msg.UnlockInput)
            Intent.FullyResetState -> dispatch(Msg.FullyResetState(case))
            // The pin is cleared first, then the local exit runs, and GoToAuthScreen is published
            // only after both succeed. A failure in either step publishes Label.Error instead.
            Intent.LogoutRequested -> safeRun {
                repository.clearPinCode()
                repository.localExit(null)
                publish(Label.GoToAuthScreen)
            }
            // Forgot-pin publishes the same confirmation label as the back button on the first
            // step.
            Intent.ForgotPin -> publish(Label.ShowClearPinConfirmation)
        }
    }

    /**
     * С шага повтора возвращает к вводу нового пин-кода, иначе предлагает выйти со сбросом пин-кода.
     */
    private fun onBackClicked(getState: () -> State) {
        val state = getState()
        // isRevertable() returns true for every SetPinCase, so only the step decides here. From
        // Step2 the flow returns to a new Step1 with its default empty pin, and from Step1 it asks
        // for confirmation.
        if (state.case.isRevertable() && state.currentStep is SetPinStep.Step2) {
            dispatch(Msg.GoToStep(SetPinStep.Step1()))
        } else {
            publish(Label.ShowClearPinConfirmation)
        }
    }

    /**
     * Дописывает цифру. Полный пин-код первого шага ведёт к повтору, второго - к сверке и сохранению.
     */
    private fun onKeyClicked(value: String, getState: () -> State) {
        val state = getState()
        // Taps are ignored while input is locked or once four digits are present, so extra taps
        // can never grow the pin to five.
        if (state.isInputLocked || state.currentPin.length >= PIN_LENGTH) return
        val newPin = state.currentPin + value
        dispatch(Msg.OnPinChanged(newPin))
        // With "123" and key "4", the new pin "1234" is dispatched and the code continues. With
        // "12" and key "3", it returns right after dispatching "123".
        if (newPin.length < PIN_LENGTH) return

        // state is the snapshot taken before the dispatch, so currentStep is the step in which the
        // fourth digit was typed. isPinEquals, by contrast, reads a fresh getState().
        when (state.currentStep) {
            is SetPinStep.Step1 -> dispatch(Msg.GoToStep(SetPinStep.Step2()))
            is SetPinStep.Step2 -> if (getState().isPinEquals()) {
                // The save runs asynchronously. Completed is published only after setPin returns;
                // otherwise Label.Error is published.
                safeRun {
                    repository.setPin(newPin)
                    publish(Label.Completed(R.string.auth_lock_pin_set))
                }
            } else {
                // The state change is dispatched before the mismatch message label is published.
                dispatch(Msg.PinsArentTheSame)
                publish(Label.ShowSmallMessage(R.string.auth_lock_pin_not_match))
            }
        }
    }

    private companion object {
        /**
         * The same length governs both the input guard and the completion check.
         */
        const val PIN_LENGTH = 4
    }
}
