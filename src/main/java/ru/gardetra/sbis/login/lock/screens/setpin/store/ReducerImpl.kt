/*
 * Turns each Msg into the next SetPinStore.State, copying the current state and changing only the
 * fields that the message concerns.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep

internal object ReducerImpl : Reducer<SetPinStore.State, Msg> {
    /**
     * GoToStep keeps the step being left as prevStep, which lets isPinEquals compare the two
     * entries. PinsArentTheSame clears the PIN, raises attempt by one (2 becomes 3) and locks
     * input.
     */
    override fun SetPinStore.State.reduce(msg: Msg): SetPinStore.State = when (msg) {
        is Msg.Initialize -> copy(
            case = msg.case,
            currentStep = msg.case.initStep()
        )
        is Msg.OnPinChanged -> copy(
            currentStep = currentStep.apply { pin = msg.value }
        )
        is Msg.GoToStep -> copy(
            currentStep = msg.step,
            prevStep = currentStep
        )
        is Msg.PinsArentTheSame -> copy(
            currentStep = currentStep.apply { pin = "" },
            attempt = attempt.inc(),
            isInputLocked = true
        )
        is Msg.OnAttemptsChanged -> copy(
            attempt = msg.value
        )
        // Only this message clears the lock set by PinsArentTheSame. FullyResetState below builds
        // a new State, so prevStep, attempt and the lock return to their defaults.
        Msg.UnlockInput -> copy(
            isInputLocked = false
        )

        is Msg.FullyResetState -> SetPinStore.State(
            case = msg.case,
            currentStep = SetPinStep.Step1()
        )
    }

}
