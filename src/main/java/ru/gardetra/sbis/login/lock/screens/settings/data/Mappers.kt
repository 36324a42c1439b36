/*
 * Converts between the service's UnlockType and the app's BiometricType, and both directions merge
 * face and fingerprint into one value.
 */
package ru.gardetra.sbis.login.lock.screens.settings.data

import ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

internal fun UnlockType.toApp() = when (this) {
    UnlockType.FACE_ID, UnlockType.FINGERPRINT -> BiometricType.FINGER
    UnlockType.PINCODE -> BiometricType.PIN
    UnlockType.NONE -> BiometricType.NONE
}

internal fun BiometricType.toController() = when (this) {
    // A round trip loses face: FACE_ID is stored as FINGERPRINT and reads back as FINGER.
    BiometricType.FINGER, BiometricType.FACE_ID -> UnlockType.FINGERPRINT
    BiometricType.PIN -> UnlockType.PINCODE
    BiometricType.NONE -> UnlockType.NONE
}
