/*
 * Defines the flash-call store's contract: one intent to switch to the legacy way, a State holding
 * the remaining countdown seconds, and labels for an error, a confirmed phone and a changed way.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize

internal interface FlashCallStore : Store<FlashCallStore.Intent, FlashCallStore.State, FlashCallStore.Label> {

    sealed interface Intent {
        object SwitchToLegacyWay : Intent
    }

    @Parcelize
    data class State(val secondsToEnd: Int) : Parcelable

    sealed interface Label {
        /**
         * Carries the non-null failure message that the executor's safeRun publishes.
         */
        data class ErrorMessage(val message: String) : Label
        object PhoneConfirmed : Label
        object WayChanged : Label
    }

    companion object {
        const val NAME = "FlashCallStore"
        const val FLASH_CALL_RESULT = "FLASH_CALL_RESULT"
        const val FLASH_CALL_CONFIRMED = "FLASH_CALL_CONFIRMED"
    }
}
