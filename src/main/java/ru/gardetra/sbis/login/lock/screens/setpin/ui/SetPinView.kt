/*
 * Defines the MVI contract for the PIN screen: the state the view renders and the user actions it
 * sends.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui

import com.arkivanov.mvikotlin.core.view.MviView

internal interface SetPinView : MviView<SetPinView.Model, SetPinView.Event> {

    data class Model(
        val isBackToPrevStepShown: Boolean,
        val title: String,
        val pinFilledCount: Int,
        val isInputLocked: Boolean,
        val isToolbarShown: Boolean,
        val isRestoreShown: Boolean
    )

    sealed interface Event {
        data class OnKeyClicked(
            val value: String
        ) : Event

        object RemoveOneKey : Event
        object ClearAllInput : Event
        object UnlockInput : Event
        object FullyResetState : Event
        object ForgotPin : Event
    }
}
