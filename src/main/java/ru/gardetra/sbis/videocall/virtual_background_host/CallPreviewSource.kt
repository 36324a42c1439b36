/*
 * Drives the virtual-background preview through a WebRtcClient held weakly, so each method does
 * nothing once the client is gone. The companion records whether the call was streaming video when
 * the host opened. That flag later decides how release restores the call: it either re-sends the
 * current track to peers or turns video off again.
 */
package ru.gardetra.sbis.videocall.virtual_background_host

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import java.lang.ref.WeakReference
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreview
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreviewSource

/**
 * Источник превьюхи
 * @property webrtcClient - уничтожаемый клиент
 */
internal class CallPreviewSource(
    private val webrtcClient: WeakReference<WebRtcClient>,
    private val isVideoEnabled: Boolean
) : VirtualBackgroundPreviewSource {

    companion object {
        private const val WAS_VIDEO_ENABLED_KEY = "WAS_VIDEO_ENABLED_KEY"

        /**
         * Records whether video was streaming before the preview host opens. A missing rtcClient,
         * or one that is not a WebRtcClient, stores false.
         */
        fun hostArguments() : Bundle {
            val webrtc = VideoCallPlugin.videocallSingletonComponent.callManager.rtcClient as? WebRtcClient
            val wasVideoEnabled = webrtc?.streamingController?.isStreaming() ?: false
            return bundleOf(WAS_VIDEO_ENABLED_KEY to wasVideoEnabled)
        }

        /**
         * Uses the flag stored by hostArguments first. If the bundle is null or lacks the key, it
         * falls back to the client's live streaming state, and to false when there is no client.
         */
        fun wasVideoEnabled(hostArguments: Bundle?, webRtcClient: WebRtcClient?) : Boolean {
            return hostArguments?.let {
                if(it.containsKey(WAS_VIDEO_ENABLED_KEY)) {
                    it.getBoolean(WAS_VIDEO_ENABLED_KEY)
                } else {
                    null
                }
            } ?: webRtcClient?.streamingController?.isStreaming() ?: false
        }
    }

    override fun createPreview(context: Context, isFrontCamera: Boolean): VirtualBackgroundPreview {
        return VirtualBackgroundPreviewImpl(context, isFrontCamera, webrtcClient)
    }

    override fun release() {
        val client = webrtcClient.get()
        client?.factory?.localVideoSession?.releaseVbPreview()
        // The local preview is released first. Peers then get the current track back if video was
        // on before, and video is switched off again if it was not.
        if (isVideoEnabled) {
            client?.factory?.updatePeersWithCurrentTrack()
        } else {
            client?.streamingController?.enableVideo(false)
        }
    }

    override fun setCameraEnabled(isEnable: Boolean) {
        // The second argument is true only when video was off before the preview opened.
        webrtcClient.get()?.streamingController?.enableVideo(isEnable, !isVideoEnabled)
    }

    override fun switchCamera() {
        webrtcClient.get()?.switchCameraType()
    }

    override fun onBackgroundSelected(background: VirtualBackground?) = Unit
}
