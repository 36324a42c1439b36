/*
 * Renders the call session's camera preview stream into its own VideoSurfaceViewRenderer. bind
 * starts a coroutine that collects session.cameraPreview. Each emitted CameraContext either clears
 * the track (when not streaming, or when the track or id is missing) or attaches a new TrackHolder
 * when the track id changes. unbind cancels that collection and detaches the track. bind calls
 * unbind first, so only one collection runs at a time.
 */
package ru.gardetra.sbis.videocall.virtual_background_host

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.webrtc.RendererCommon
import org.webrtc.VideoTrack
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyAddSink
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraContext
import ru.gardetra.sbis.videocall.v2.domain.session.CallScreenSession
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreview

internal class SessionPreview(
    context: Context,
    isMirrored: Boolean,
    private val session: CallScreenSession
) : VirtualBackgroundPreview {

    private val renderer: VideoSurfaceViewRenderer = VideoSurfaceViewRenderer(context).apply {
        setZOrderOverlay(false)
        setHardwareScaler(true)
        setIsLocalVideo(true)
        animateShowing = false
        setMirror(isMirrored)
    }
    /**
     * MainScope runs on the main dispatcher, so render touches the renderer on the UI thread.
     */
    private val scope: CoroutineScope = MainScope()

    private var previewJob: Job? = null
    private var localVideoTrack: TrackHolder? = null
    /**
     * The last camera type pushed to the renderer. It stays UNDEFINED until a defined type
     * arrives.
     */
    private var appliedCameraType: CameraType = CameraType.UNDEFINED

    override val view: View
        get() = renderer

    override fun applyUiOrientation(isLandscape: Boolean) = renderer.applyUiOrientation(isLandscape)

    override fun bind(onFirstFrame: () -> Unit) {
        unbind()
        previewJob = scope.launch {
            session.cameraPreview.collect { render(it, onFirstFrame) }
        }
    }

    override fun unbind() {
        previewJob?.cancel()
        previewJob = null
        releaseTrack()
    }

    private fun render(context: CameraContext, onFirstFrame: () -> Unit) {
        val track = context.track as? VideoTrack
        val trackId = context.trackId
        if (!context.isStreaming || track == null || trackId == null) {
            releaseTrack()
            return
        }
        applyCameraType(context.cameraType)
        // With the same track id already attached, only the camera type can change. The renderer
        // keeps its track and no extra frame listener is added.
        if (localVideoTrack?.trackId == trackId) return

        localVideoTrack = TrackHolder(
            id = trackId,
            memberUUID = null,
            playbackSessionController = previewConnector(track),
            trackId = trackId,
            isOwnLocalVideo = true,
            videoScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT
        )
        renderer.setVideoTrack(localVideoTrack)
        // The listener is added in a posted runnable after setVideoTrack, and its callback posts
        // again, so onFirstFrame runs on the renderer's thread. It fires once per newly attached
        // track.
        renderer.post {
            renderer.addFrameListener({ renderer.post { onFirstFrame() } }, 0f)
        }
    }

    private fun applyCameraType(cameraType: CameraType) {
        // UNDEFINED values and repeats are ignored, so the renderer only hears of real changes.
        if (cameraType == CameraType.UNDEFINED || cameraType == appliedCameraType) return
        appliedCameraType = cameraType
        renderer.setCameraType(cameraType)
    }

    private fun releaseTrack() {
        // Returns early when nothing is attached, so repeated unbind calls or non-streaming
        // emissions do not reset the renderer each time.
        localVideoTrack ?: return
        renderer.setVideoTrack(null)
        localVideoTrack = null
    }

    /**
     * The connector is given to the TrackHolder. Connecting and disconnecting add or remove the
     * view as a sink of this one track, ignoring the trackId argument.
     */
    private fun previewConnector(videoTrack: VideoTrack) = object : PlaybackSessionConnector {
        override fun connectView(trackId: String?, view: VideoSurfaceViewRenderer) {
            videoTrack.safelyAddSink(view)
        }

        override fun disconnectView(trackId: String?, viewForRemove: VideoSurfaceViewRenderer) {
            videoTrack.safelyRemoveSink(viewForRemove)
        }
    }
}
