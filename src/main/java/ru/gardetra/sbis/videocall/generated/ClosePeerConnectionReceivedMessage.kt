/*
 * Holds an optional room UUID, which stays null when not supplied.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class ClosePeerConnectionReceivedMessage(
	var roomId: java.util.UUID? = null
)
