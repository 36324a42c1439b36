/*
 * Pairs a required UUID id with nullable audio and video flags that default to null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketDevicePolicyInnerData(
    var id: UUID,
    var audio: Boolean? = null,
    var video: Boolean? = null,
)
