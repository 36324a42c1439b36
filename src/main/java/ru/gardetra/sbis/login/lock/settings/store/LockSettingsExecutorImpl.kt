/*
 * Runs the settings store's side effects: each intent except KeepTheState launches a coroutine
 * that calls the interactor and dispatches a Message only after that call returns. Any failure
 * there becomes an Error message and an Error label, and the reducer leaves the state unchanged.
 */
package ru.gardetra.sbis.login.lock.settings.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.settings.store.LockSettingsStore.Intent
import ru.gardetra.sbis.login.lock.settings.store.LockSettingsStore.Label
import ru.gardetra.sbis.login.lock.settings.store.LockSettingsStore.State
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

/**
 * Декларация Executor'а стора.
 */
internal class LockSettingsExecutorImpl(
    private val interactor: LockSettingsInteractor,
    private val biometryController: BiometryController
) : CoroutineExecutor<Intent, LoadSettingsAction, State, Message, Label>() {
    /**
     * Launches work in the executor's scope and turns any throw into an Error message plus an
     * Error label, skipping the success dispatch that would follow it.
     */
    private fun safeRun(action: suspend () -> Unit) {
        scope.launch {
            try {
                action()
            } catch (e: Throwable) {
                dispatch(Message.Error(e))
                publish(Label.Error(e))
            }
        }
    }

    override fun executeAction(action: LoadSettingsAction, getState: () -> State) {
        // The bootstrap action reuses the LoadSettings intent path.
        executeIntent(Intent.LoadSettings, getState)
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.LoadSettings -> safeRun {
                val settings = interactor.loadSettings()
                // hideBioPermanently comes from the controller, not from the stored lock type.
                val hideBioPermanently = biometryController.isBiometryUnavailable()
                dispatch(Message.SettingsLoaded(settings, hideBioPermanently))
            }

            is Intent.PinUsageSwitched -> safeRun {
                interactor.setPinLockType(intent.isActive, intent.pinCode)
                if (intent.isActive) {
                    // The confirmation label goes out before the state change, and disabling the
                    // PIN shows none.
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
}
