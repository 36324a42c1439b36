/*
 * Routes frames of the local camera track to at most two consumers: a main target connected
 * through the PlaybackSessionConnector methods, and a separate preview target reached through
 * vbPreviewConnector. Each consumer has its own ProxyVideoSink, which is added to the track on
 * first connect and tracked by a flag so it is added once. Switching consumers then changes only
 * the proxy's target, not the track's sink list. bindTrack moves the proxies to a new track and
 * keeps their targets, while release detaches both and drops the track.
 */
package ru.gardetra.sbis.videocall.data.model.peer

import org.webrtc.VideoSink
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraVideoTrack
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer
import timber.log.Timber

/**
 * PiP и UI подключаются/отключаются от локального [CameraVideoTrack] через этот объект.
 * Подключения идут через внутренние proxy-sink `pipProxySink`/`vbPreviewProxySink`, у каждого из которых
 * один target.
 *
 * VB preview использует отдельный proxy: в UI может быть один preview-target,
 * а PiP в это время продолжает получать кадры.
 */
class LocalVideoSession : PlaybackSessionConnector {

    /**
     * Each proxy forwards to a single target. Connecting another sink replaces the previous one
     * instead of adding a second.
     */
    private val pipProxySink = ProxyVideoSink()
    private val vbPreviewProxySink = ProxyVideoSink()
    private var track: CameraVideoTrack? = null
    /**
     * These flags show whether each proxy is currently in the track's sink list. They stop a proxy
     * from being added twice or removed when it was never added.
     */
    private var isPipProxyAttached = false
    private var isVbPreviewProxyAttached = false

    /**
     * Lets preview UI use the ordinary connector interface while its sinks go to the preview
     * proxy, so they never replace the main target. trackId is ignored.
     */
    val vbPreviewConnector: PlaybackSessionConnector = object : PlaybackSessionConnector {
        override fun connectVideoSink(sink: VideoSink) {
            this@LocalVideoSession.connectVbPreview(sink)
        }

        override fun connectView(trackId: String?, view: VideoSurfaceViewRenderer) {
            this@LocalVideoSession.connectVbPreview(view)
        }

        override fun disconnectVideoSink(sink: VideoSink) {
            this@LocalVideoSession.disconnectVbPreview(sink)
        }

        override fun disconnectView(trackId: String?, viewForRemove: VideoSurfaceViewRenderer) {
            this@LocalVideoSession.disconnectVbPreview(viewForRemove)
        }
    }

    override fun connectVideoSink(sink: VideoSink) {
        Timber.d("LocalVideoSession.connectVideoSink() sink: $sink")
        connectSink(sink)
    }

    override fun disconnectVideoSink(sink: VideoSink) {
        Timber.d("LocalVideoSession.disconnectVideoSink() sink: $sink")
        disconnectSink(sink)
    }

    override fun connectView(trackId: String?, view: VideoSurfaceViewRenderer) {
        Timber.d("LocalVideoSession.connectView() trackId: $trackId view: $view")
        connectSink(view)
    }

    override fun disconnectView(trackId: String?, viewForRemove: VideoSurfaceViewRenderer) {
        Timber.d("LocalVideoSession.disconnectView() trackId: $trackId view: $viewForRemove")
        disconnectSink(viewForRemove)
    }

    /** Привязка / смена локального трека камеры. */
    fun bindTrack(newTrack: CameraVideoTrack?) {
        // The targets are read before detaching, because detaching a proxy clears its target.
        val pipTarget = pipProxySink.target
        val vbPreviewTarget = vbPreviewProxySink.target
        val wasVbPreviewAttached = isVbPreviewProxyAttached
        detachPipProxy()
        detachVbPreviewProxy()
        track = newTrack
        if (newTrack != null) {
            // A main target set while no track was bound stays in the proxy and is connected here
            // once a track arrives. With a null track, nothing is reconnected.
            pipTarget?.let(::connectSink)
            // The preview is restored only if its proxy was attached to the old track.
            if (wasVbPreviewAttached) {
                // Восстанавливаем preview-target на новом треке.
                attachVbPreviewProxyIfNeeded()
                vbPreviewProxySink.target = vbPreviewTarget
            }
        }
    }

    private fun connectSink(sink: VideoSink) {
        attachPipProxyIfNeeded()
        pipProxySink.target = sink
    }

    private fun disconnectSink(sinkForRemove: VideoSink) {
        // The target is cleared only when it is the given sink. A late disconnect from a view that
        // has already been replaced does not cut off the newer one.
        if (pipProxySink.target == sinkForRemove) {
            pipProxySink.target = null
        }
    }

    /**
     * Подключение окна предпросмотра внутренней обработки.
     */
    fun connectVbPreview(sink: VideoSink) {
        Timber.d("LocalVideoSession.connectVbPreview() sink: $sink")
        // With no track bound, the target is stored but receives no frames until a track is bound.
        attachVbPreviewProxyIfNeeded()
        vbPreviewProxySink.target = sink
    }

    /**
     * Отключение окна предпросмотра внутренней обработки.
     */
    fun disconnectVbPreview(sinkForRemove: VideoSink) {
        Timber.d("LocalVideoSession.disconnectVbPreview() sink: $sinkForRemove")
        if (vbPreviewProxySink.target == sinkForRemove) {
            vbPreviewProxySink.target = null
        }
    }

    /**
     * Освобождаем ресурсы объекта окна предпросмотра внутренней обработки.
     */
    fun releaseVbPreview() {
        Timber.d("LocalVideoSession.releaseVbPreview()")
        // Removes the preview proxy from the track and clears its target. The main target is not
        // affected.
        detachVbPreviewProxy()
    }

    /** Полный сброс. */
    fun release() {
        // Both proxies are detached before track is nulled, because detaching needs the track to
        // call removeSink.
        detachPipProxy()
        releaseVbPreview()
        track = null
    }

    private fun attachPipProxyIfNeeded() {
        // This does nothing without a track. The flag stays false, so a later call tries again.
        val current = track ?: return
        if (isPipProxyAttached) return
        current.addSink(pipProxySink)
        isPipProxyAttached = true
    }

    private fun attachVbPreviewProxyIfNeeded() {
        val current = track ?: return
        if (isVbPreviewProxyAttached) return
        current.addSink(vbPreviewProxySink)
        isVbPreviewProxyAttached = true
    }

    private fun detachPipProxy() {
        if (!isPipProxyAttached) return
        track?.removeSink(pipProxySink)
        isPipProxyAttached = false
        pipProxySink.target = null
    }

    private fun detachVbPreviewProxy() {
        // The target is cleared even when the proxy was never attached.
        if (!isVbPreviewProxyAttached) {
            vbPreviewProxySink.target = null
            return
        }
        track?.removeSink(vbPreviewProxySink)
        isVbPreviewProxyAttached = false
        vbPreviewProxySink.target = null
    }
}
