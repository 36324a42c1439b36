/*
 * Applies a remote session description to the open connection and reports the outcome back to the
 * queue rather than to the callbacks. It enqueues ApplyRemoteSdpSuccess on success or ReportError
 * on failure, both tagged with the generation current when the call started. It shares the
 * sdpInFlight guard with CreateSdp, so a remote description is not applied while another SDP
 * operation is pending.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

import ru.gardetra.sbis.videocall.v2.data.peer.SdpLog
import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

/**
 * Устанавливает удалённый SDP через `PeerConnection.setRemoteDescription`.
 *
 * Результат и ошибки возвращает в очередь как inner-сообщения.
 */
internal class PeerProcessRemoteSdpHandler(
    private val command: PeerQueueMessage.PeerCommand.ProcessRemoteSdp,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks: PeerCallbacks get() = deps.callbacks
    private val context: PeerContext get() = deps.context

    /**
     * Only the set callbacks matter here, and a null failure message falls back to a fixed text.
     */
    private fun remoteSdpObserver(generation: Long): SdpObserver = object : SdpObserver {
        override fun onSetSuccess() {
            deps.enqueue(PeerQueueMessage.Internal.ApplyRemoteSdpSuccess(generation, command))
        }

        override fun onSetFailure(error: String?) {
            deps.enqueue(
                PeerQueueMessage.Internal.ReportError(
                    generation,
                    command,
                    error ?: "setRemoteDescription failed"
                )
            )
        }

        override fun onCreateSuccess(sdp: SessionDescription?) {}

        override fun onCreateFailure(error: String?) {}
    }

    private fun startSetRemoteDescription() {
        val pc = context.connection ?: error("canHandle guaranteed open connection")
        // Marked before setRemoteDescription, so no other SDP command passes canHandle in the
        // meantime. The SDP is logged before this step, even though the call may still fail.
        context.sdpInFlight = true
        val generation = context.generation
        pc.setRemoteDescription(remoteSdpObserver(generation), command.sdp)
    }

    override fun canHandle(): Boolean =
        context.hasConnection() && !context.sdpInFlight

    override fun handle() {
        if (!context.hasOpenConnection()) {
            callbacks.onCommandSkipped(command, "PC not usable")
            return
        }
        SdpLog.log("ProcessRemoteSdp", command.sdp)
        startSetRemoteDescription()
    }
}
