/*
 * Marks whether the call with callId is on hold; false unless set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class NativeCallWasHoldedEvent (
    var callId: UUID,
    var isOnHold: Boolean = false
)
