/*
 * Suspending storage for the lock's biometric type and PIN; the PIN can be set and checked for
 * presence but never read back.
 */
package ru.gardetra.sbis.verification_decl.lockscreen

import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

interface LockSettingsRepository {

    suspend fun getLockType(): BiometricType

    suspend fun setLockType(type: BiometricType)

    suspend fun hasPin(): Boolean

    suspend fun setPin(pin: String)
}
