/*
 * Pairs a call UI model with a push-expired flag, false by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class IncomingCallPushProcessorResult(
    var callModel: CallUiModel,
    var pushIsExpired: Boolean = false
)
