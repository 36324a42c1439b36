/*
 * Creates a new peer connection from the factory and configuration carried by the command and
 * stores it in the context. handle skips if a connection already exists; otherwise it resets the
 * context to the command's identifiers and an empty state, and only then calls the factory. On
 * success the generation is bumped, the connection stored and the context marked usable before
 * success is reported, while a null result is reported as an error.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import org.webrtc.PeerConnection

import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

import timber.log.Timber

/**
 * Создаёт [PeerConnection] через фабрику из команды и сохраняет в [PeerContext].
 *
 * Если соединение уже создано с предыдущего шага - отправляет `Skip`.
 */
internal class PeerCreateHandler(
    private val command: PeerQueueMessage.PeerCommand.Create,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks: PeerCallbacks get() = deps.callbacks
    private val context: PeerContext get() = deps.context

    private fun prepareContext() {
        // Сбрасывает состояние контекста перед созданием нового PC.
        context.markUnusable()
        context.peerId = command.peerId
        context.callId = command.callId
        context.sessionId = command.sessionId
        context.factory = command.factory
        context.sdpInFlight = false
        context.connectionState = null
        context.iceConnectionState = null
        context.signalingState = null
        context.iceGatheringState = null
        context.localTrackIds.clear()
        context.videoEncodings.clear()
    }

    private fun tryCreatePeerConnection() {
        val created = command.factory.createPeerConnection(command.rtcConfig, deps.observer)
        // On this path the context keeps the values set by prepareContext and stays unusable, with
        // no connection and no change to the generation.
        if (created == null) {
            callbacks.onError(command, "createPeerConnection returned null")
            return
        }

        // Bumping the generation before storing the connection lets results tagged with the
        // previous generation be told apart from results belonging to this connection.
        context.bumpGeneration()
        context.connection = created
        context.markUsable()

        Timber.tag("Videocall.Peer").d(
            "PC created peerId=%s callId=%s generation=%d",
            command.peerId,
            command.callId,
            context.generation,
        )
        callbacks.onCommandSuccess(command)
    }

    override fun canHandle(): Boolean = true

    override fun handle() {
        if (context.hasConnection()) {
            Timber.tag("Videocall.Peer").w("Skip Create: already created")
            callbacks.onCommandSkipped(command, "already created")
            return
        }
        prepareContext()
        tryCreatePeerConnection()
    }
}
