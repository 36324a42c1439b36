/*
 * Pure State transforms behind the reducer: a loaded lock type sets the three lock flags together,
 * turning the PIN on gives PIN-only locking while turning it off clears all locking, a biometry
 * toggle changes only its own flag, and errors leave the state as it is.
 */
@file:JvmName("LockReducerKt")

package ru.gardetra.sbis.login.lock.settings.store

import ru.gardetra.sbis.login.lock.settings.store.LockSettingsStore.State
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

/**
 * Обработчик сообщения SettingsLoaded.
 */
internal fun State.processSettings(type: BiometricType, hideBioPermanently: Boolean) = when(type) {
    // Both biometric kinds give the same state, with the PIN also active alongside biometry.
    BiometricType.FACE_ID,
    BiometricType.FINGER -> copy(
        isLockEnabled = true,
        isBioActive = true,
        isPinActive = true,
        hideBioPermanently = hideBioPermanently
    )

    BiometricType.PIN -> copy(
        isLockEnabled = true,
        isBioActive = false,
        isPinActive = true,
        hideBioPermanently = hideBioPermanently
    )

    // NONE clears every flag but still records hideBioPermanently.
    BiometricType.NONE -> copy(
        isLockEnabled = false,
        isBioActive = false,
        isPinActive = false,
        hideBioPermanently = hideBioPermanently
    )
}


/**
 * Обработчик сообщения BioUsageSwitched.
 */
internal fun State.processBioUsage(active: Boolean) = copy(
    isBioActive = active
)

/**
 * Обработчик сообщения PinUsageSwitched.
 */
internal fun State.processPinUsage(active: Boolean) = if (active) copy(
    isLockEnabled = true,
    isBioActive = false,
    isPinActive = true
) else copy(
    isLockEnabled = false,
    isBioActive = false,
    isPinActive = false
)


/**
 * Обработчик сообщения Error.
 */
internal fun State.processError(@Suppress("UNUSED_PARAMETER") e: Throwable) = this
