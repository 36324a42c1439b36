/*
 * Shows the call's local video track in a preview renderer and reports when the first frame
 * arrives. bind reaches the client through a weak reference and falls back to unbind if the
 * client, factory or a usable track is missing. Otherwise it starts a coroutine that feeds camera
 * type changes to the renderer, connects the local session to the renderer and wraps its connector
 * in a TrackHolder. unbind cancels that coroutine and detaches the track; the renderer and scope
 * live as long as this object.
 */
package ru.gardetra.sbis.videocall.virtual_background_host

import android.content.Context
import android.view.View

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.media.video.VideoStreamingController
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreview

/**
 * Реализация [VirtualBackgroundPreview]. Рисует локальный видеопоток звонка в
 * [VideoSurfaceViewRenderer] через превью-подключение локальной видеосессии.
 */
internal class VirtualBackgroundPreviewImpl(
    context: Context,
    isMirrored: Boolean,
    private val webrtcClient: WeakReference<WebRtcClient>
) : VirtualBackgroundPreview {

    private var localVideoTrack: TrackHolder? = null
    internal val renderer = VideoSurfaceViewRenderer(context).apply {
        setZOrderOverlay(false)
        setHardwareScaler(true)
        setIsLocalVideo(true)
        animateShowing = false
        setMirror(isMirrored)
    }

    private val scope: CoroutineScope = MainScope()
    private var cameraTypeJob: Job? = null

    // Следим за фактическим cameraType и подаем его рендереру.
    private fun followCameraType(streamingController: VideoStreamingController) {
        // Cancelling the earlier collector means repeated bind calls keep a single subscription.
        // UNDEFINED values are dropped, so the renderer keeps the last known type.
        cameraTypeJob?.cancel()
        cameraTypeJob = scope.launch {
            streamingController.changeStreamingFlow
                .map { it.usedCameraType }
                .filter { it != CameraType.UNDEFINED }
                .distinctUntilChanged()
                .collect { renderer.setCameraType(it) }
        }
    }

    override val view: View get() = renderer

    override fun bind(onFirstFrame: () -> Unit) {
        val client = webrtcClient.get()
        val factory = client?.factory
        val videoTrack = factory?.localVideoTrack

        // A track without hasTrack() counts as missing, and unbind clears any earlier binding.
        if (client == null || factory == null || videoTrack == null || !videoTrack.hasTrack()) {
            unbind()
            return
        }

        followCameraType(client.streamingController)

        val session = factory.localVideoSession
        session.connectVbPreview(renderer)

        // The first argument falls back to a fixed string when id() is null, while the fourth
        // keeps the raw, possibly null id.
        val holder = TrackHolder(
            videoTrack.id() ?: "vb-local-preview",
            "",
            session.vbPreviewConnector,
            videoTrack.id(),
            false,
            true
        ).also { localVideoTrack = it }

        renderer.setVideoTrack(holder)

        // Сообщаем о первом кадре, полученном рендерером.
        renderer.post {
            renderer.addFrameListener(
                { _ ->
                    renderer.post {
                        onFirstFrame()
                    }
                },
                0f
            )
        }
    }

    /**
     * Works with nothing bound, since every step tolerates null.
     */
    override fun unbind() {
        cameraTypeJob?.cancel()
        cameraTypeJob = null
        renderer.setVideoTrack(null)
        localVideoTrack = null
    }

    override fun applyUiOrientation(isLandscape: Boolean) {
        renderer.applyUiOrientation(isLandscape)
    }
}
