/*
 * Converts the settings screen's on/off switches into lock types stored through the repository and
 * reads the current type back.
 */
package ru.gardetra.sbis.login.lock.settings.store

import javax.inject.Inject
import ru.gardetra.sbis.login.lock.settings.data.LockSettingsRepositoryImpl
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

class LockSettingsInteractor @Inject constructor(
    private val repository: LockSettingsRepositoryImpl
) {

    suspend fun loadSettings(): BiometricType {
        return repository.getLockType()
    }

    suspend fun setBiometryLockType(active: Boolean) {
        // Any active biometry is saved as FINGER, and turning it off falls back to PIN.
        val newLockType = if (active) BiometricType.FINGER else BiometricType.PIN
        return repository.setLockType(newLockType)
    }

    suspend fun setPinLockType(active: Boolean, pinCode: String) {
        val newLockType = if (active) BiometricType.PIN else BiometricType.NONE
        // An empty pinCode leaves the saved PIN untouched and only changes the lock type.
        if (pinCode.isNotEmpty()) {
            repository.setPin(pinCode)
        }
        return repository.setLockType(newLockType)
    }
}
