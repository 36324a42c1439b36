/*
 * Declares the store contract for the phone confirmation step: the UI sends Intents, the
 * Parcelable State can be saved and restored by the factory, and Labels carry one-off errors and
 * back navigation.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase

internal interface PhoneConfirmStore : Store<PhoneConfirmStore.Intent, PhoneConfirmStore.State, PhoneConfirmStore.Label> {
    sealed interface Intent {
        data object OnPhoneValueChanged : Intent

        data class OnContinueClicked(val phone: String) : Intent

        data object NavigateBack : Intent
    }

    @Parcelize
    data class State(
        val case: PhoneConfirmCase,
        val isInProgress: Boolean = false,
        val phoneValidationState: String = " "
        ) : Parcelable

    sealed interface Label {
        data class Error(val error: Throwable) : Label

        data object NavigateBack : Label
    }

    /**
     * The factory's bootstrapper dispatches this once when the store starts.
     */
    object InitializeAction
}
