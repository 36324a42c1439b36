/*
 * Holds audio and video flags, both false when built with defaults.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class MediaDevicesPolicy(
        var audio: Boolean = false,
        var video: Boolean = false
)
