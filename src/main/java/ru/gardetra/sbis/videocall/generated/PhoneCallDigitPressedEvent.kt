/*
 * Mutable record of a digit string tied to a required call UUID; the digit is empty unless set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
@Suppress("WeakerAccess", "CanBeParameter")
data class PhoneCallDigitPressedEvent(
    var callId: UUID,
    var digit: String = ""
)
