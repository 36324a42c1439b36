/*
 * Applies the command's SDP as the local description of the peer connection and reports the
 * outcome later through the handler queue rather than directly. canHandle waits while there is no
 * connection or another SDP operation is pending. handle skips with a callback if the connection
 * is not open, otherwise logs the SDP and starts the call. sdpInFlight is set before
 * setLocalDescription, and the observer keeps the generation read at that moment. Its FinishSdp or
 * ReportError message therefore carries that generation.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

import ru.gardetra.sbis.videocall.v2.data.peer.SdpLog
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

/**
 * Обработчик команды [PeerQueueMessage.PeerCommand.SetLocalSdp].
 *
 * Устанавливает локальное SDP и сообщает поколению через
 * [PeerQueueMessage.Internal.FinishSdp] или ошибкой.
 *
 * @param command Команда с предложением/ответом.
 * @param deps Зависимости.
 */
internal class PeerSetLocalSdpHandler(
    private val command: PeerQueueMessage.PeerCommand.SetLocalSdp,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks get() = deps.callbacks
    private val context get() = deps.context

    /**
     * Not ready while an SDP operation is still pending, so a second one is not started over it.
     */
    override fun canHandle(): Boolean {
        return context.hasConnection() && !context.sdpInFlight
    }

    override fun handle() {
        // canHandle only needs a connection to exist. One that exists but is not open reaches this
        // point and is reported as skipped.
        if (!context.hasOpenConnection()) {
            callbacks.onCommandSkipped(command, "PC not usable")
            return
        }
        SdpLog.log("SetLocalSdp", command.sdp)
        startSetLocalDescription()
    }

    private fun startSetLocalDescription() {
        val connection = checkNotNull(context.connection) { "canHandle guaranteed open connection" }
        // Set before the asynchronous call, so canHandle of the SDP and local-track handlers reads
        // the operation as pending until its result is handled.
        context.sdpInFlight = true
        // The generation is read once here and captured by the observer, not reread when the
        // callback fires.
        connection.setLocalDescription(localSdpObserver(context.generation), command.sdp)
    }

    /** Колбэки локального SDP: успех/ошибка через очередь. */
    private fun localSdpObserver(generation: Long): SdpObserver = object : SdpObserver {
        // Create callbacks are ignored because this observer only follows a set operation.
        override fun onCreateSuccess(sdp: SessionDescription?) = Unit
        override fun onCreateFailure(error: String?) = Unit

        override fun onSetSuccess() {
            deps.enqueue(PeerQueueMessage.Internal.FinishSdp(generation, command, success = true))
        }

        override fun onSetFailure(error: String?) {
            // A null error text is replaced with a fixed message so ReportError always carries
            // one.
            deps.enqueue(
                PeerQueueMessage.Internal.ReportError(
                    generation,
                    command,
                    error ?: "setLocalDescription failed",
                )
            )
        }
    }
}
