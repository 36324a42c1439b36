/*
 * Carries nullable audio and video flags, both null unless given.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketDevicePolicyData(
    var audio: Boolean? = null,
    var video: Boolean? = null,
)
