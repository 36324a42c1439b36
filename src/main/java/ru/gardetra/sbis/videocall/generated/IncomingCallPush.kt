/*
 * Wraps optional incoming push data, which stays null unless it is supplied.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class IncomingCallPush(
        var data: IncomingPushData? = null
)
