/*
 * Defines the set-PIN store's contract: Intents come in from the screen, Labels go out as one-off
 * events, and State is the Parcelable snapshot that ReducerImpl rebuilds from messages.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep

interface SetPinStore : Store<SetPinStore.Intent, SetPinStore.State, SetPinStore.Label> {

    object InitializeAction

    /**
     * currentStep defaults from case, so a State built with only a case starts at that case's
     * initial step with no previous step, zero attempts and input unlocked.
     */
    @Parcelize
    data class State(
        val case: SetPinCase = SetPinCase.CREATE,
        val currentStep: SetPinStep = case.initStep(),
        val prevStep: SetPinStep? = null,
        val attempt: Int = 0,
        val isInputLocked: Boolean = false
    ) : Parcelable {
        val currentPin: String get() = currentStep.pin

        /**
         * This returns true only when prevStep exists and its PIN matches. With no prevStep, null
         * is compared to a string and the result is false.
         */
        fun isPinEquals(): Boolean = prevStep?.pin == currentStep.pin
    }

    sealed interface Intent {
        data class OnKeyClicked(val value: String) : Intent

        object RemoveOneKey : Intent

        object ClearAllInput : Intent

        object OnBackClicked : Intent

        object OnPinCompletelySet : Intent

        object UnlockInput : Intent

        object FullyResetState : Intent

        object LogoutRequested : Intent

        object ForgotPin : Intent
    }

    /**
     * Labels carry navigation, messages and errors that the screen handles once, instead of
     * keeping them in State.
     */
    sealed interface Label {
        data class PinSet(val pin: Long) : Label

        object ShowClearPinConfirmation : Label

        data class Completed(@StringRes val successMsgRes: Int) : Label

        object GoToAuthScreen : Label

        data class Error(val error: Throwable) : Label

        data class ShowSmallMessage(@StringRes val smallMsgRes: Int) : Label
    }

}
