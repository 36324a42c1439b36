/*
 * Defines the contract between the lock settings screen and its MVI store. Model carries the flags
 * the screen renders, and Event carries user actions outward. The fragment uses onYes and
 * onPinFilled to pass in dialog answers and pin input.
 */
package ru.gardetra.sbis.login.lock.settings.ui

import com.arkivanov.mvikotlin.core.view.MviView

interface LockSettingsView : MviView<LockSettingsView.Model, LockSettingsView.Event> {

    fun onYes(requestCode: Int)
    fun onPinFilled(pinInput: String)

    data class Model(
        val isPinChecked: Boolean,
        val isStubShown: Boolean,
        val isBiometryChecked: Boolean,
        val isChangeAndBioShown: Boolean,
        val isBioPermanentlyHidden: Boolean
    )

    sealed interface Event {
        object NavigateBack : Event
        object ChangePin : Event
        data class BioUsageSwitched(val isActive: Boolean) : Event
        data class PinUsageSwitched(val isActive: Boolean) : Event
        data class OnPinFilled(val pinInput: String) : Event
        // Carries the same values as onPinFilled and onYes.
        data class OnYesClicked(val requestCode: Int) : Event
    }
}
