/*
 * Holds nullable audio- and video-disabled flags; as a plain class, instances compare by identity.
 */
package ru.gardetra.sbis.videocall.data.model

class DeviceMuteData(
    val hasAudioDisabled: Boolean? = null,
    val hasVideoDisabled: Boolean? = null
)
