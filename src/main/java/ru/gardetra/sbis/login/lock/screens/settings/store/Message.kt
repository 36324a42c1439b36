/*
 * Internal messages for the lock-settings store: loaded biometric settings with a permanent-hide
 * flag, an error, PIN and biometry switch changes, and a data-less KeepTheState.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

sealed interface Message {

    data class SettingsLoaded(
        val settings: BiometricType,
        val hideBioPermanently: Boolean
    ) : Message

    data class Error(val throwable: Throwable) : Message

    data class PinUsageSwitched(val isActive: Boolean) : Message

    data class BioUsageSwitched(val isActive: Boolean) : Message

    data object KeepTheState : Message
}
