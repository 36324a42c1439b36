/*
 * Turns each message into a new State by copying only the fields that message carries.
 */
package ru.gardetra.sbis.login.screens.reg.intro.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Реализация [Reducer].
 */
internal class ReducerImpl : Reducer<IntroStore.State, Msg> {

    /**
     * A full-name change also replaces any earlier validation status with a one-space value until
     * the next OnValidationChanged sets it again.
     */
    override fun IntroStore.State.reduce(msg: Msg): IntroStore.State =
        when (msg) {
            is Msg.OnConsentReady -> copy(
                personalDataProcessingPolicy = msg.personalDataProcessingPolicy,
                usingRegulation = msg.usingRegulation
            )
            is Msg.OnAvatarChanged -> copy(photoUri = msg.uri)
            is Msg.OnFioChanged -> copy(fioValue = msg.value, fioValidationStatus = PlatformSbisString.Value(" "))
            is Msg.OnValidationChanged -> copy(fioValidationStatus = msg.fioStatus)
            is Msg.OnBusinessRegAvailabilityChanged -> copy(isBusinessRegShown = msg.isAvailable)
        }
}
