/*
 * Declares the MVIKotlin store contract for the lock-settings screen. Callers send Intents,
 * observe a parcelable State of switch and visibility flags, and receive Labels for one-off user
 * messages or errors.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.Intent
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.Label
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.State

interface LockSettingsStore: Store<Intent, State, Label> {

    companion object {
        const val NAME = "LockSettingsStore"
    }

    /**
     * Parcelable so the factory can save and restore it through a StateKeeper. Every flag defaults
     * to false, which is also the state before settings are loaded.
     */
    @Parcelize
    data class State(
        val isPinChecked: Boolean = false,
        val isBiometryChecked: Boolean = false,
        val isChangeAndBioShown: Boolean = false,
        val isBioUnavailableAndHidden: Boolean = false,
        val isLoaded: Boolean = false
    ): Parcelable

    sealed interface Intent {

        object LoadSettings : Intent

        /**
         * pinCode defaults to an empty string, so a caller can send this intent without a code.
         */
        data class PinUsageSwitched(
            val isActive: Boolean,
            val pinCode: String = ""
        ) : Intent

        data class BioUsageSwitched(val isActive: Boolean) : Intent

        object KeepTheState : Intent
    }

    sealed interface Label {

        data class UserMessage(@StringRes val msgResId: Int) : Label

        data class Error(val throwable: Throwable) : Label
    }
}
