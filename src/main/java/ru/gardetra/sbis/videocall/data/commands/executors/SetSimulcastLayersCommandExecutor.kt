/*
 * Passes a non-empty list of simulcast layers to the current Jitsi peer connection. A null or
 * empty list is only logged, and a null connection ignores the call.
 */
package ru.gardetra.sbis.videocall.data.commands.executors

import ru.gardetra.sbis.videocall.data.model.peer.JitsiPeerConnection
import ru.gardetra.sbis.videocall.generated.SimulcastLayer
import timber.log.Timber

/**
 * Команда установки слоёв simulcast.
 */
internal class SetSimulcastLayersCommandExecutor(
    private val peerConnection: () -> JitsiPeerConnection?
) {

    operator fun invoke(layers: ArrayList<SimulcastLayer>?) {
        if (layers.isNullOrEmpty()) {
            Timber.w("SimulcastLayers is empty!")
            return
        }
        peerConnection()?.setupSimulcastLayers(layers)
    }

}
