/*
 * Restarts local streaming: it passes null to updateLocalVideoTrackWithPeers, subscribes again,
 * then sends the camera Restart event. With a null factory only the track update is skipped;
 * subscription and restart still run.
 */
package ru.gardetra.sbis.videocall.data.model.media.video.delegates

import ru.gardetra.sbis.videocall.data.model.media.camera.CameraController
import ru.gardetra.sbis.videocall.data.model.media.camera.events.NativeCameraEvent
import ru.gardetra.sbis.videocall.data.model.peer.Factory

/**
 * Реализация [RestartStreaming]
 */
@Suppress("unused")
internal class RestartStreamingDelegate(
    private val factory: () -> Factory?,
    private val cameraController: CameraController,
    private val subscriptionDelegate: StreamingSubscriptionDelegate
) : RestartStreaming {

    override fun restart() {
        val factory = factory()
        factory?.updateLocalVideoTrackWithPeers(null)
        subscriptionDelegate.subscribe()
        val restartEvent = NativeCameraEvent.Event.Restart
        cameraController.process(restartEvent)
    }
}
