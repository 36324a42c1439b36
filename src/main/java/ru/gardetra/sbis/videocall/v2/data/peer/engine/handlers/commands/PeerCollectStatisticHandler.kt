/*
 * Requests WebRTC statistics from an open connection and posts the report back to the queue as a
 * StatsCollected message instead of calling the callbacks directly. Without an open connection it
 * reports a skip instead.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

import timber.log.Timber

/**
 * Запускает сбор WebRTC-статистики и передаёт ее во внутренний отчёт очереди.
 */
internal class PeerCollectStatisticHandler(
    private val command: PeerQueueMessage.PeerCommand.CollectStatistic,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks: PeerCallbacks get() = deps.callbacks
    private val context: PeerContext get() = deps.context

    override fun handle() {
        val pc = context.connection
        if (pc == null || !context.hasOpenConnection()) {
            Timber.tag("Videocall.Peer").w("Skip CollectStatistic: PC not usable")
            callbacks.onCommandSkipped(command, "PC not usable")
            return
        }

        // Captures the generation before the asynchronous getStats call, so the enqueued report
        // carries the generation it was requested under even if a later Create bumps it before the
        // report arrives.
        val generation = context.generation
        pc.getStats { report ->
            deps.enqueue(PeerQueueMessage.Internal.StatsCollected(generation, command, report))
        }
    }

    override fun canHandle(): Boolean = true
}
