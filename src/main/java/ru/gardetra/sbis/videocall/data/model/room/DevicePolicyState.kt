/*
 * Holds whether video and audio are allowed for a call; Default allows both.
 */
package ru.gardetra.sbis.videocall.data.model.room

data class DevicePolicyState(
    val hasVideoEnabled: Boolean,
    val hasAudioEnabled: Boolean
) {
    internal companion object {
        val Default = DevicePolicyState(
            hasVideoEnabled = true,
            hasAudioEnabled = true
        )
    }
}
