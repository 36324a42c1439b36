/*
 * Holds the UUID of one call; callId has no default, so callers must pass it.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class OnShowIncomingCallUiEvent (
        var callId: UUID
)
