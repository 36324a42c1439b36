/*
 * Applies a batch of remote ICE candidates to the current peer connection and reports success or a
 * skip through the callbacks. The queue runs it only when canHandle sees that a connection exists,
 * and handle additionally requires that connection to be open.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

import timber.log.Timber

/**
 * Добавляет пачку remote ICE-кандидатов.
 */
internal class PeerAddRemoteIceHandler(
    private val command: PeerQueueMessage.PeerCommand.AddRemoteIce,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks: PeerCallbacks get() = deps.callbacks
    private val context: PeerContext get() = deps.context

    override fun canHandle(): Boolean = context.hasConnection()

    override fun handle() {
        // canHandle only checked that a connection exists, so a connection that exists but is not
        // open is skipped here rather than used.
        if (!context.hasOpenConnection()) {
            Timber.tag("Videocall.Peer").w("Skip AddRemoteIce: PC not usable")
            callbacks.onCommandSkipped(command, "PC not usable")
            return
        }
        val pc = context.connection ?: error("canHandle guaranteed connection")
        command.candidates.forEach(pc::addIceCandidate)
        Timber.tag("Videocall.Peer").d("Remote ICE applied (%d)", command.candidates.size)
        callbacks.onCommandSuccess(command)
    }
}
