/*
 * A closed set of state changes for the pin-setup screen: Executor dispatches them and ReducerImpl
 * turns each into a new State. Initialize and FullyResetState carry the SetPinCase to rebuild
 * from.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store

import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep

/**
 * Сообщения экрана установки пин-кода, из которых [ReducerImpl] строит новое состояние.
 */
internal sealed interface Msg {
    data class Initialize(val case: SetPinCase) : Msg

    data class OnPinChanged(val value: String) : Msg

    data class GoToStep(val step: SetPinStep) : Msg

    /**
     * Executor dispatches this when the repeated pin differs from the first one.
     */
    data object PinsArentTheSame : Msg

    data class OnAttemptsChanged(val value: Int) : Msg

    data object UnlockInput : Msg

    data class FullyResetState(val case: SetPinCase) : Msg
}
