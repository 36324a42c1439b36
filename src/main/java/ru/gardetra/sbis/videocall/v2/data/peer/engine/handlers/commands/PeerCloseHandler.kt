/*
 * Tears down the peer connection and clears the peer context, and always reports success because
 * canHandle is unconditionally true.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

import timber.log.Timber

/**
 * Закрывает PC и очищает контекст peer.
 */
internal class PeerCloseHandler(
    private val command: PeerQueueMessage.PeerCommand.Close,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks: PeerCallbacks get() = deps.callbacks
    private val context: PeerContext get() = deps.context

    /**
     * Marks the context unusable first, then detaches the connection so the context stops
     * referring to it before close and dispose run. Each call is wrapped in runCatching, so a
     * throw from close still lets dispose run, and handle still reaches clear and the success
     * callback.
     */
    private fun disposePeerConnection() {
        context.markUnusable()
        val connection = context.connection
        context.connection = null
        runCatching { connection?.close() }
        runCatching { connection?.dispose() }
    }

    override fun handle() {
        disposePeerConnection()
        context.clear()

        Timber.tag("Videocall.Peer").d("PC closed generation=%d", context.generation)
        callbacks.onCommandSuccess(command)
    }

    override fun canHandle(): Boolean = true
}
