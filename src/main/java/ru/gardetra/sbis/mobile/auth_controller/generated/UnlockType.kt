/*
 * Lists three unlock kinds; @Keep stops code shrinking from removing them.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
enum class UnlockType {
    PINCODE, FINGERPRINT, FACE_ID
}
