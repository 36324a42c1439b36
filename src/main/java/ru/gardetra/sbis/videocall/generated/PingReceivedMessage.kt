/*
 * Holds an optional room UUID, which is null unless a value is supplied.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
@Suppress("WeakerAccess", "CanBeParameter")
data class PingReceivedMessage(
    var roomId: UUID? = null
)
