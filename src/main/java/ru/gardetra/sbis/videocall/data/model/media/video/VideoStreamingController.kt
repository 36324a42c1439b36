/*
 * Drives the user's camera stream from a shared VideoStreamingDataHolder. By default the holder is
 * shared with the subscription, media-settings and delegated ChangeStreaming delegates. Each
 * public flag setter updates one field in the holder and then calls tryEnableVideo, which feeds
 * the holder's isShouldStreaming into the inherited enableVideo. Camera commands are sent as
 * NativeCameraEvent events through CameraController.process. makeMediaSettings re-applies the
 * remembered orientation so that new dimensions reach the camera. dispose cancels subscriptions,
 * releases the camera and resets the holder to defaults.
 */
package ru.gardetra.sbis.videocall.data.model.media.video

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType
import ru.gardetra.sbis.videocall.data.model.VideoSourceManager
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraController
import ru.gardetra.sbis.videocall.data.model.media.camera.events.NativeCameraEvent
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.ChangeStreaming
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.ChangeStreamingDelegate
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.MakeMediaSettingsDelegate
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.RestartStreaming
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.RestartStreamingDelegate
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.StreamingSubscriptionDelegate
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingData
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingDataHolder
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.ui.isLandscape
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder
import kotlin.math.max
import kotlin.math.min

/** Контроллер потоков с камеры пользователя.
 * Инкапсулирует в себе настройки для стрима видео и логику перезапуска стрима при необходимости. */
class VideoStreamingController(
    private val controller: CameraController,
    private val factory: () -> Factory,
    private val backgroundsStateHolder: VirtualBackgroundsStateHolder,
    private val dataHolder: VideoStreamingDataHolder = VideoStreamingDataHolder(),
    private val subscriptionDelegate: StreamingSubscriptionDelegate = StreamingSubscriptionDelegate(
        factory,
        dataHolder,
        controller
    ),
    private val makeMediaSettingsDelegate: MakeMediaSettingsDelegate = MakeMediaSettingsDelegate(
        factory,
        controller,
        dataHolder
    )
) : VideoSourceManager,
    ChangeStreaming by ChangeStreamingDelegate(
        factory,
        dataHolder,
        controller,
        subscriptionDelegate,
        backgroundsStateHolder
    ),
    RestartStreaming by RestartStreamingDelegate(
        factory,
        controller,
        subscriptionDelegate
    ) {

    /**
     * Last orientation in degrees passed to adaptCaptureFormatToOrientation, starting at 0.
     * makeMediaSettings reuses it to re-adapt the format after the settings change.
     */
    private var lastVideoOrientation = 0

    /**
     * Exposes the holder's flow, so subscribers see every modify, including the reset to defaults
     * in dispose.
     */
    val changeStreamingFlow: StateFlow<VideoStreamingData> = dataHolder.dataFlow

    /**
     * Puts the longer configured side horizontally when the orientation is landscape and
     * vertically otherwise, whatever order width and height are stored in. For 640x480 settings,
     * landscape gives 640x480 and portrait gives 480x640; fps is passed through unchanged.
     */
    private fun adaptCaptureFormatToOrientation(orientation: Int) {
        lastVideoOrientation = orientation
        val mediaSettings = dataHolder.data.mediaSettings
        val fitWidth = if (orientation.isLandscape()) {
            max(mediaSettings.videoWidth, mediaSettings.videoHeight)
        } else {
            min(mediaSettings.videoWidth, mediaSettings.videoHeight)
        }
        val fitHeight = if (orientation.isLandscape()) {
            min(mediaSettings.videoWidth, mediaSettings.videoHeight)
        } else {
            max(mediaSettings.videoWidth, mediaSettings.videoHeight)
        }
        controller.process(
            NativeCameraEvent.Event.AdaptOutputFormat(
                fitWidth,
                fitHeight,
                mediaSettings.videoFps
            )
        )
    }

    /**
     * Maps the UI flag to 90 degrees for landscape and 0 otherwise.
     */
    fun adaptCaptureFormatToUiLandscape(isLandscape: Boolean) {
        adaptCaptureFormatToOrientation(if (isLandscape) 90 else 0)
    }

    /**
     * Применить hardware-поворот кодирования [hardRotationDegrees] вместе с адаптацией
     * формата камеры к [captureLandscape].
     */
    fun applyContentOrientation(hardRotationDegrees: Int, captureLandscape: Boolean) {
        // The encoding rotation is sent to the camera before the capture format is adapted.
        changeVideoHardRotation(hardRotationDegrees)
        adaptCaptureFormatToUiLandscape(captureLandscape)
    }

    fun changeAppInBackground(isInBackground: Boolean) {
        // The guard skips both the update and the streaming re-evaluation when the value is
        // unchanged. tryEnableVideo runs after modify so it reads the new value.
        if (isInBackground != dataHolder.data.isAppInBackground) {
            dataHolder.modify { it.copy(isAppInBackground = isInBackground) }
            tryEnableVideo()
        }
    }

    fun changeLimitedMode(isLimitedModeOn: Boolean) {
        if (isLimitedModeOn != dataHolder.data.isLimitedModeOn) {
            dataHolder.modify { it.copy(isLimitedModeOn = isLimitedModeOn) }
            tryEnableVideo()
        }
    }

    fun changeReportService(report: CallReport?) {
        // The report, possibly null, is passed to the camera as is.
        controller.process(NativeCameraEvent.Event.SetReport(report))
    }

    fun changeStateNearTheEar(isNear: Boolean) {
        // Same pattern as the other setters: only a real change triggers re-evaluation of
        // streaming.
        if (isNear != dataHolder.data.isStateNearTheEar) {
            dataHolder.modify { it.copy(isStateNearTheEar = isNear) }
            tryEnableVideo()
        }
    }

    fun changeVideoDevicePolicy(isVideoAllowedByModerator: Boolean) {
        // A moderator policy change re-evaluates streaming through the same holder-derived
        // decision.
        if (isVideoAllowedByModerator != dataHolder.data.isVideoAllowedByModerator) {
            dataHolder.modify { it.copy(isVideoAllowedByModerator = isVideoAllowedByModerator) }
            tryEnableVideo()
        }
    }

    fun changeVideoHardRotation(orientation: Int) {
        controller.process(NativeCameraEvent.Event.ChangeVideoOrientation(orientation))
    }

    fun dispose() {
        // Subscriptions are cancelled before the camera is released. The holder is reset last,
        // which emits default VideoStreamingData on changeStreamingFlow.
        subscriptionDelegate.cancel()

        controller.process(NativeCameraEvent.Event.Release)

        dataHolder.modify { VideoStreamingData() }
    }

    fun isLimitedModeOn() = dataHolder.data.isLimitedModeOn

    fun isStreaming() = dataHolder.data.isStreaming

    /** @param membersCount - количество участников в сеансе */
    fun makeMediaSettings(membersCount: Int) {
        // The delegate rewrites mediaSettings in the shared holder. The adaptation below then
        // reads the new width, height and fps with the last known orientation.
        makeMediaSettingsDelegate.makeMediaSettings(membersCount)

        adaptCaptureFormatToOrientation(lastVideoOrientation)
    }

    fun setIsSipCallType(isSipCall: Boolean) {
        // Switching the call type re-evaluates whether video should stream.
        if (isSipCall != dataHolder.data.isSipCallType) {
            dataHolder.modify { it.copy(isSipCallType = isSipCall) }
            tryEnableVideo()
        }
    }

    override fun setVirtualBackground(background: VirtualBackground?) {
        // A null background is turned into an explicit NONE background with no path, so the camera
        // always receives a concrete value.
        controller.process(
            NativeCameraEvent.Event.SetVirtualBackground(
                background
                    ?: VirtualBackground(type = VirtualBackgroundType.NONE, path = null)
            )
        )
    }

    fun switchCamera() {
        controller.process(NativeCameraEvent.Event.Switch)
    }

    fun tryEnableVideo() {
        // Streaming is decided only by the holder's derived isShouldStreaming. Every flag setter
        // calls this after its change.
        enableVideo(dataHolder.data.isShouldStreaming)
    }
}
