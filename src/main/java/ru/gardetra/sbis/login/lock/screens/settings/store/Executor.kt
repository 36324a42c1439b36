/*
 * Runs the side effects of the lock settings store. Each intent calls LockSettingsInteractor or
 * BiometryController inside a coroutine. It then dispatches a Message to LockReducer and may
 * publish a Label for the UI. The startup LoadSettingsAction reuses the LoadSettings intent path.
 * KeepTheState is dispatched directly, without a coroutine.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.settings.store.LoadSettingsAction
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.Intent
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.Label
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.State
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

/**
 * Бизнес-логика реализация интентов
 *
 * @property interactor бизнес слой, отвечающий за настройку блокировки
 * @property biometryController реализация контроллера биометрии андроид слоя
 */
internal class Executor(
    private val interactor: LockSettingsInteractor,
    private val biometryController: BiometryController
) : CoroutineExecutor<Intent, LoadSettingsAction, State, Message, Label>() {

    /**
     * Выполним корутину в [Executor.scope] и обработаем исключения
     * Параметр [block] - функция, которая выполняется внутри корутины.
     */
    private fun safeRun(block: suspend () -> Unit) {
        // Each call launches its own coroutine in the executor scope, so several intents can be in
        // flight at once.
        scope.launch {
            try {
                block()
            } catch (exception: CancellationException) {
                // Отмену корутины пробрасываем дальше.
                throw exception
            } catch (exception: Throwable) {
                // A failure is reported twice: the Error message leaves the state unchanged in
                // LockReducer, while the Error label lets the view show it.
                dispatch(Message.Error(exception))
                publish(Label.Error(exception))
            }
        }
    }

    /**
     * The action is ignored apart from its arrival; loading goes through the same code as the
     * LoadSettings intent.
     */
    override fun executeAction(
        action: LoadSettingsAction,
        getState: () -> State
    ) = executeIntent(Intent.LoadSettings, getState)

    /**
     * Реализация работы интентов
     */
    override fun executeIntent(
        intent: Intent,
        getState: () -> State
    ) = when (intent) {
        is Intent.LoadSettings -> safeRun {
            // Both values are read before one SettingsLoaded dispatch, so if either call throws,
            // nothing is dispatched and the error path runs instead.
            val settings = interactor.loadSettings()
            val hideBioPermanently = biometryController.isBiometryUnavailable()
            dispatch(Message.SettingsLoaded(settings, hideBioPermanently))
        }
        is Intent.PinUsageSwitched -> safeRun {
            // The write comes first, so the switch state only changes after a successful save.
            interactor.setPinLockType(intent.isActive, intent.pinCode)
            if (intent.isActive) {
                // The confirmation is shown only when the PIN is enabled, not when it is turned
                // off.
                publish(Label.UserMessage(R.string.auth_lock_pin_set))
            }
            dispatch(Message.PinUsageSwitched(intent.isActive))
        }
        is Intent.BioUsageSwitched -> safeRun {
            interactor.setBiometryLockType(intent.isActive)
            dispatch(Message.BioUsageSwitched(intent.isActive))
        }
        is Intent.KeepTheState -> dispatch(Message.KeepTheState)
    }
}
