/*
 * Carries two required UUIDs and a message that defaults to empty.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CloseCallScreenReportEvent(
	var id: java.util.UUID,
	var callId: java.util.UUID,
	var message: String = ""
)
