/*
 * Turns a video on/off request into camera actions. It first rewrites the shared
 * VideoStreamingDataHolder state (should-stream flag, local preview flag, track publishing state),
 * then reads that state back to choose one step: stop the camera, resume an existing track, or
 * subscribe and start a new stream. The factory is fetched again through the lambda at every
 * check, so whether it is initialized is judged at call time. Start parameters are taken from the
 * holder's mediaSettings and the currently selected virtual background.
 */
package ru.gardetra.sbis.videocall.data.model.media.video.delegates

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraController
import ru.gardetra.sbis.videocall.data.model.media.camera.events.NativeCameraEvent
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingData.TrackPublishingState.MUST_PUBLISH
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingData.TrackPublishingState.NOT
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingData.TrackPublishingState.PUBLISHED
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingDataHolder
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder
import timber.log.Timber

private const val TAG = "VC_STREAM"

/**
 * Реализация [ChangeStreaming]
 */
@Suppress("FunctionName")
internal class ChangeStreamingDelegate(
    private val factory: () -> Factory?,
    private val holder: VideoStreamingDataHolder,
    private val cameraController: CameraController,
    private val subscriptionDelegate: StreamingSubscriptionDelegate,
    private val backgroundsStateHolder: VirtualBackgroundsStateHolder
) : ChangeStreaming {

    /**
     * Read from backgroundsStateHolder on every access, so start() uses whatever background is
     * selected at that moment.
     */
    private val selectedVirtualBackground: VirtualBackground?
        get() = backgroundsStateHolder.getSelectedVirtualBackground()

    /**
     * Обновляет параметры стриминга, затем останавливает, продолжает или запускает стриминг камеры
     */
    override fun enableVideo(isEnable: Boolean, isOnlyLocale: Boolean) {
        // Snapshot taken before updateParams so the log below shows the state both before and
        // after the request.
        val prev = holder.data
        updateParams(isEnable, isOnlyLocale)
        val next = holder.data
        Timber.tag(TAG).d(
            "enableVideo(): req enable=%s onlyLocal=%s " +
                "prev={should=%s, preview=%s, trackState=%s, isStreaming=%s, track=%s} " +
                "next={should=%s, preview=%s, trackState=%s, isStreaming=%s, track=%s} " +
                "flags={canVideo=%s, allowedByMod=%s} factoryInit=%s",
            isEnable, isOnlyLocale,
            prev.isShouldStreaming, prev.isLocalPreview, prev.trackState, prev.isStreaming, prev.streamingVideoTrack,
            next.isShouldStreaming, next.isLocalPreview, next.trackState, next.isStreaming, next.streamingVideoTrack,
            next.isCanVideoEnable, next.isVideoAllowedByModerator, factory()?.isInitialized()
        )
        // Order matters. Disabling always stops the camera, because updateParams sets
        // isShouldStreaming to false and the stop check runs first. The resume and new-stream
        // checks exclude each other by whether streamingVideoTrack is null. If enabling matches
        // neither, only a warning is logged. For example, this happens with an uninitialized
        // factory or when the stream is already running.
        when {
            isShouldStop() -> stopCameraStreaming()
            isCanAndNeedStartCurrentStreaming() -> resumeStreaming()
            isCanAndNeedStartNewStreaming() -> startCameraStreaming()
            isEnable -> logCurrentData()
        }
    }

    /**
     * Applies when a track already exists but is not streaming, so it is reused instead of
     * building a new one.
     */
    private fun isCanAndNeedStartCurrentStreaming() = holder.data.run {
        isCanVideoEnable &&
                factory()?.isInitialized() == true &&
                !isStreaming &&
                streamingVideoTrack != null
    }

    private fun isCanAndNeedStartNewStreaming() = holder.data.run {
        isCanVideoEnable &&
                factory()?.isInitialized() == true &&
                !isStreaming &&
                streamingVideoTrack == null
    }

    /** true, если стоит остановить стриминг */
    private fun isShouldStop() = holder.data.run { !isShouldStreaming || !isCanVideoEnable }

    /** Логгируем данные для анализа текущей проблемы, когда стриминг не начался */
    private fun logCurrentData() {
        Timber.tag(TAG)
            .w("Streaming hasn't started. factoryInit=${factory()?.isInitialized()} data=${holder.data}")
    }

    private fun resumeStreaming() {
        // Resumes only if a track is still stored; otherwise it does nothing.
        val cameraTrack = holder.data.streamingVideoTrack ?: return
        // The camera Start event is sent before the track is re-enabled, and setEnabled is called
        // only if the track is currently disabled.
        start()
        if (!cameraTrack.isEnabled()) {
            cameraTrack.setEnabled(true)
            Timber.tag(TAG).d("resumeStreaming(): setEnabled(true) preview=%s trackState=%s", holder.data.isLocalPreview, holder.data.trackState)
        }
    }

    /**
     * Changes no holder state. It only sends Start with the current factory, background and the
     * video width, height and fps from mediaSettings, or logs a warning when the factory is
     * missing or not initialized.
     */
    private fun start() {
        val nativeFactory = factory()
        if (nativeFactory?.isInitialized() == true) {
            val settings = holder.data.mediaSettings.notNull()
            Timber.tag(TAG).d("start(): preview=%s trackState=%s settings=%s bg=%s",
                holder.data.isLocalPreview, holder.data.trackState, settings, selectedVirtualBackground?.type)
            val startEvent = NativeCameraEvent.Event.Start(
                factory = nativeFactory.nativeFactory.notNull(),
                selectedBackground = selectedVirtualBackground,
                width = settings.videoWidth,
                height = settings.videoHeight,
                fps = settings.videoFps
            )

            cameraController.process(startEvent)
        } else {
            Timber.tag(TAG).w("start(): factory not init")
            logCurrentData()
        }
    }

    private fun startCameraStreaming() {
        // In preview-only mode trackState is kept unchanged, so the preview does not ask for
        // publishing. Otherwise NOT or MUST_PUBLISH becomes MUST_PUBLISH, and PUBLISHED stays
        // PUBLISHED.
        holder.modify { data ->
            if (data.isLocalPreview) {
                data
            } else {
                val newState = if (data.trackState != PUBLISHED) MUST_PUBLISH else PUBLISHED
                data.copy(trackState = newState)
            }
        }
        Timber.tag(TAG).d("startCameraStreaming(): preview=%s trackState=%s", holder.data.isLocalPreview, holder.data.trackState)
        // Subscribes before sending the Start event.
        subscriptionDelegate.subscribe()
        start()
    }


    /**
     * Sends only the Stop event; trackState and streamingVideoTrack are left as updateParams set
     * them.
     */
    private fun stopCameraStreaming() {
        val stopEvent = NativeCameraEvent.Event.Stop
        cameraController.process(stopEvent)
    }


    private fun updateParams(isEnable: Boolean, isOnlyLocale: Boolean) {
        holder.modify {
            // isOnlyLocale counts only when enabling; enableVideo(false, true) is treated the same
            // as enableVideo(false, false).
            val finalIsOnlyLocale = isEnable && isOnlyLocale
            // A PUBLISHED track is never downgraded here. For example, disabling with MUST_PUBLISH
            // gives NOT, while disabling with PUBLISHED keeps PUBLISHED.
            val finalState = when {
                finalIsOnlyLocale -> it.trackState // сохраняем текущую опубликованность стрима
                isEnable -> {
                    if (it.trackState != PUBLISHED)
                        MUST_PUBLISH
                    else
                        PUBLISHED
                }
                else -> {
                    if (it.trackState != PUBLISHED)
                        NOT
                    else
                        PUBLISHED
                }
            }
            it.copy(
                isLocalPreview = finalIsOnlyLocale,
                isShouldStreaming = isEnable,
                trackState = finalState
            )
        }
        Timber.tag(TAG)
            .v("updateParams(): enable=$isEnable onlyLocal=$isOnlyLocale -> should=${holder.data.isShouldStreaming} preview=${holder.data.isLocalPreview} trackState=${holder.data.trackState}")
    }
}
