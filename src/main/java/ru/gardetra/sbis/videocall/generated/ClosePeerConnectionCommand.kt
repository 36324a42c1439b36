/*
 * Identifies the call to close by a required, non-null UUID.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class ClosePeerConnectionCommand(
	var callId: java.util.UUID
)
