/*
 * Sends messages to the lock settings reducer and compares whole State values, so any field the
 * reducer changes unexpectedly fails the test.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.State
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

/**
 * Состояние экрана настроек блокировки: загрузка настроек и переключение ПИН-кода и биометрии.
 */
class LockReducerTest {

    private val reducer = LockReducer()

    /**
     * Calls reduce as an extension inside the reducer's scope, so tests read as
     * state.reduce(message).
     */
    private fun State.reduce(msg: Message): State = with(reducer) { reduce(msg) }

    @Test
    fun `loaded settings set the switches by the lock type`() {
        assertEquals(
            State(isPinChecked = true, isBiometryChecked = true, isChangeAndBioShown = true, isLoaded = true),
            State().reduce(Message.SettingsLoaded(BiometricType.FACE_ID, hideBioPermanently = false))
        )
        // A PIN lock type checks only the PIN switch, and hideBioPermanently marks biometry as
        // unavailable and hidden.
        assertEquals(
            State(isPinChecked = true, isChangeAndBioShown = true, isBioUnavailableAndHidden = true, isLoaded = true),
            State().reduce(Message.SettingsLoaded(BiometricType.PIN, hideBioPermanently = true))
        )
        // NONE clears switches that were set before loading and leaves only isLoaded.
        assertEquals(
            State(isLoaded = true),
            State(isPinChecked = true, isBiometryChecked = true).reduce(Message.SettingsLoaded(BiometricType.NONE, false))
        )
    }

    @Test
    fun `turning the PIN off also turns biometry off and hides it`() {
        val on = State().reduce(Message.PinUsageSwitched(true))
        assertEquals(State(isPinChecked = true, isChangeAndBioShown = true), on)
        val withBio = on.reduce(Message.BioUsageSwitched(true))
        assertEquals(on.copy(isBiometryChecked = true), withBio)
        // Turning the PIN off returns to the default State and clears the biometry switch with it.
        // An error message leaves the state unchanged.
        assertEquals(State(), withBio.reduce(Message.PinUsageSwitched(false)))
        assertEquals(withBio, withBio.reduce(Message.Error(RuntimeException())))
    }
}
