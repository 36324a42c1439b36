/*
 * Converts the store's video slices into view models for the local preview, the moving area that
 * hosts it, and the full-screen video. Local preview visibility comes from the live CameraContext
 * plus the full-screen flag, not from store state. mapMovingArea and mapLocalVideo share one
 * visibility check, so the container and the video inside it show or hide together. Store enums
 * are translated to UI and WebRTC types through exhaustive whens. Track holders are built only
 * when the needed identifiers exist; otherwise null is passed and the view gets no track.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.mapper

import org.webrtc.RendererCommon
import org.webrtc.RendererCommon.ScalingType
import org.webrtc.VideoSink
import org.webrtc.VideoTrack

import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM
import ru.gardetra.sbis.videocall.ui.views.local_video.VideoContainerSize
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraContext
import ru.gardetra.sbis.videocall.v2.ui.call.CallView
import ru.gardetra.sbis.videocall.v2.ui.call.NoRemotePlayback
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore

/**
 * Builds video models from store state and the local preview context.
 */
object CallVideoMapper {

    /**
     * Whether the local preview should be visible in the container (not full-screen, has track, streaming).
     */
    private fun isLocalPreviewVisible(preview: CameraContext, isFullScreen: Boolean): Boolean {
        // All three conditions must hold. A streaming camera with a track still gives false while
        // full-screen is active, and a missing track gives false even when streaming.
        return preview.isStreaming && preview.track != null && !isFullScreen
    }

    fun mapMovingArea(movingArea: CallStore.MovingAreaState, preview: CameraContext, isFullScreen: Boolean): CallView.MovingAreaModel {
        return CallView.MovingAreaModel(
            videoContainerSize = movingArea.videoContainerSize.toUiVideoContainerSize(),
            isVisible = isLocalPreviewVisible(preview, isFullScreen),
        )
    }

    fun mapFullScreenVideo(
        fullScreenVideo: CallStore.FullScreenVideoState,
        playback: PlaybackSessionConnector,
        onExitFullScreen: (String) -> Unit
    ): CallView.FullScreenVideoModel {
        // The model's isVisible is copied straight from the state. However, viewModel is built
        // only when that flag is true and is null otherwise.
        val isVisible = fullScreenVideo.isVisible
        return CallView.FullScreenVideoModel(
            viewModel = fullScreenVideo.takeIf { it.isVisible }?.let {
                // A null panelId falls back to the fixed "fullscreen-panel" id. trackInfo can
                // still be null when trackHolderId is missing, so a visible model may carry no
                // track.
                FullScreenVideoVM(
                    panelId = it.panelId ?: "fullscreen-panel",
                    trackInfo = it.toTrackHolder(playback),
                    actionOnExitFullscreenMode = onExitFullScreen,
                )
            },
            isVisible = isVisible,
        )
    }

    fun mapLocalVideo(
        movingArea: CallStore.MovingAreaState,
        localVideo: CallStore.LocalVideoState,
        preview: CameraContext,
        isFullScreen: Boolean,
    ): CallView.LocalVideoModel {
        // videoContainerSize and isVisible are derived exactly as in mapMovingArea, so both models
        // stay consistent for the same inputs.
        return CallView.LocalVideoModel(
            videoContainerSize = movingArea.videoContainerSize.toUiVideoContainerSize(),
            isVisible = isLocalPreviewVisible(preview, isFullScreen),
            cameraType = preview.cameraType,
            scalingType = localVideo.scalingType.toUiScalingType(),
            isHardwareScalerEnabled = localVideo.isHardwareScalerEnabled,
            isZOrderOverlay = localVideo.isZOrderOverlay,
            videoTrack = preview.toTrackHolder(localVideo),
        )
    }

    fun toUiCameraType(cameraType: CallStore.LocalVideoCameraTypeState): CameraType {
        return when (cameraType) {
            CallStore.LocalVideoCameraTypeState.FRONT -> CameraType.FRONT
            CallStore.LocalVideoCameraTypeState.REAR -> CameraType.REAR
        }
    }

    private fun CallStore.VideoContainerSizeState.toUiVideoContainerSize(): VideoContainerSize {
        return when (this) {
            CallStore.VideoContainerSizeState.FULL -> VideoContainerSize.FULL_SIZE
            CallStore.VideoContainerSizeState.MINI -> VideoContainerSize.MINI_SIZE
        }
    }

    private fun CallStore.LocalVideoScalingTypeState.toUiScalingType(): ScalingType {
        return when (this) {
            CallStore.LocalVideoScalingTypeState.ASPECT_FILL -> ScalingType.SCALE_ASPECT_FILL
            CallStore.LocalVideoScalingTypeState.ASPECT_FIT -> ScalingType.SCALE_ASPECT_FIT
        }
    }

    @Suppress("DEPRECATION")
    private fun CameraContext.toTrackHolder(localVideo: CallStore.LocalVideoState): TrackHolder? {
        // The guards run in order: the track must be a VideoTrack, the camera must be streaming,
        // and trackId must be non-null. The first one that fails returns null. The same trackId
        // serves as both the holder id and the track id.
        val videoTrack = track as? VideoTrack ?: return null
        if (!isStreaming) return null
        val localTrackId = trackId ?: return null

        return TrackHolder(
            id = localTrackId,
            memberUUID = localVideo.memberUuid,
            playbackSessionController = LocalPreviewConnector(videoTrack),
            trackId = localTrackId,
            isScreenCast = false,
            isOwnLocalVideo = true,
            videoScalingType = localVideo.scalingType.toUiScalingType(),
        )
    }

    private fun CallStore.FullScreenVideoState.toTrackHolder(
        playback: PlaybackSessionConnector,
    ): TrackHolder? {
        // A missing trackHolderId yields null. An own local video gets NoRemotePlayback instead of
        // the remote playback connector. Scaling is always aspect-fit here, whatever the local
        // scaling setting is.
        val holderId = trackHolderId ?: return null
        return TrackHolder(
            id = holderId,
            memberUUID = memberUuid,
            playbackSessionController = if (isOwnLocalVideo) {
                NoRemotePlayback
            } else {
                playback
            },
            trackId = trackId,
            isScreenCast = isScreenCast,
            isOwnLocalVideo = isOwnLocalVideo,
            videoScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT,
        )
    }
}
