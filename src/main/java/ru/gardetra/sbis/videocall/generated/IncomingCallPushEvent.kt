/*
 * Carries the raw push payload as a JSON string, empty by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class IncomingCallPushEvent(
        var pushContentJsonString: String = ""
)
