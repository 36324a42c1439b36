/*
 * Starts creation of a local offer or answer on the open connection and returns the outcome
 * asynchronously. The SdpObserver enqueues SdpCreated on success, or ReportError on failure or a
 * null description, and each message is tagged with the generation current at start. canHandle
 * holds the command back while another SDP operation is in flight, and startCreateSdp sets
 * sdpInFlight so later SDP commands wait.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerSdpConstraints
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

/**
 * Создаёт локальный offer/answer через `PeerConnection.createOffer/createAnswer`.
 * При `ICE restart` формирует соответствующие SDP constraints.
 * Результат и ошибки возвращает в очередь как inner-сообщения.
 */
internal class PeerCreateSdpHandler(
    private val command: PeerQueueMessage.PeerCommand.CreateSdp,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks: PeerCallbacks get() = deps.callbacks
    private val context: PeerContext get() = deps.context

    /**
     * Only the create callbacks are used. The set callbacks do nothing because this observer is
     * passed only to createOffer or createAnswer.
     */
    private fun createSdpObserver(generation: Long): SdpObserver = object : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription?) {
            if (sdp == null) {
                deps.enqueue(
                    PeerQueueMessage.Internal.ReportError(generation, command, "createSdp returned null")
                )
                return
            }
            deps.enqueue(PeerQueueMessage.Internal.SdpCreated(generation, command, sdp))
        }

        override fun onSetSuccess() {}

        override fun onCreateFailure(error: String?) {
            deps.enqueue(
                PeerQueueMessage.Internal.ReportError(generation, command, error ?: "createSdp failed")
            )
        }

        override fun onSetFailure(error: String?) {}
    }

    /**
     * Any type other than OFFER or ANSWER, for example PRANSWER, is reported through onError
     * without touching the connection or sdpInFlight.
     */
    private fun isSupportedType(): Boolean =
        command.type == SessionDescription.Type.OFFER || command.type == SessionDescription.Type.ANSWER

    private fun startCreateSdp() {
        val pc = context.connection ?: error("canHandle guaranteed open connection")
        // Set before the asynchronous call starts and not cleared here, so canHandle stays false
        // for SDP commands until something else resets it, such as the context reset in
        // PeerCreateHandler.
        context.sdpInFlight = true
        val generation = context.generation
        val observer = createSdpObserver(generation)
        val constraints = PeerSdpConstraints.default(command.iceRestart)
        if (command.type == SessionDescription.Type.OFFER) {
            pc.createOffer(observer, constraints)
        } else {
            pc.createAnswer(observer, constraints)
        }
    }

    override fun canHandle(): Boolean =
        context.hasConnection() && !context.sdpInFlight

    override fun handle() {
        if (!context.hasOpenConnection()) {
            callbacks.onCommandSkipped(command, "PC not usable")
            return
        }
        if (!isSupportedType()) {
            callbacks.onError(command, "unsupported CreateSdp type=${command.type}")
            return
        }
        startCreateSdp()
    }
}
