/*
 * Snapshot of every condition that decides whether local camera video may run in a call; callers
 * derive new states with copy() and read isCanVideoEnable for the final decision.
 */
package ru.gardetra.sbis.videocall.data.model.media.video.delegates.data

import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.CallSettings
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.media.MediaSettings
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraVideoTrack

data class VideoStreamingData(
    val isStreaming: Boolean = false,
    val trackState: TrackPublishingState = TrackPublishingState.NOT,
    val isLocalPreview: Boolean = false,
    val isSipCallType: Boolean = false,
    val isLimitedModeOn: Boolean = false,
    val isStateNearTheEar: Boolean = false,
    val isAppInBackground: Boolean = false,
    val isShouldStreaming: Boolean = false,
    val isVideoAllowedByModerator: Boolean = true,
    val usedCameraType: CameraType = CameraType.UNDEFINED,
    val streamingVideoTrack: CameraVideoTrack? = null,
    val mediaSettings: MediaSettings = CallSettings.getMediaSettingsForOneToOne(false)
) {
    enum class TrackPublishingState { NOT, MUST_PUBLISH, PUBLISHED }

    /**
     * Being near the ear or in the background always blocks video; otherwise && binds tighter than
     * ||, so local preview alone enables it, e.g. isLocalPreview=true with isShouldStreaming=false
     * gives true.
     */
    val isCanVideoEnable: Boolean
        get() = (!isStateNearTheEar && !isAppInBackground && (isShouldStreaming && isVideoAllowedByModerator && !isLimitedModeOn || isLocalPreview)).let {
            // Unless the plugin's jigasiSipConnectionMonitor flag is on, SIP calls never enable
            // video.
            if (VideoCallPlugin.jigasiSipConnectionMonitor.value) it else it && !isSipCallType
        }
}
