/*
 * Holds one simulcast layer's settings; an unset layer has zero bitrate, frame rate and scale, and
 * LOW priority.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class SimulcastLayer(
    var rid: String = "",
    var bitrate: Long = 0,
    var frameRate: Long = 0,
    var scaleResolution: Float = 0F,
    var priority: SimulcastLayerPriority = SimulcastLayerPriority.LOW,
)
