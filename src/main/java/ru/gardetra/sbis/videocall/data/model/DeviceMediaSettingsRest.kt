/*
 * Carries optional video and audio enabled flags, each null unless set.
 */
package ru.gardetra.sbis.videocall.data.model

data class DeviceMediaSettingsRest(
    val hasVideoEnabled: Boolean? = null,
    val hasAudioEnabled: Boolean? = null
)
