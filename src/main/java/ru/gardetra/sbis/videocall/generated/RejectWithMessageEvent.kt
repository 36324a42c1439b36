/*
 * Holds one message string, whose default lets the event be built without arguments.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class RejectWithMessageEvent (
    var message: String = ""
)
