/*
 * Runs peer commands and WebRTC callback events one at a time on a single daemon thread, so the
 * handlers work on the shared PeerContext in sequence. Commands come from submit, and internal
 * events come from the observer; both pass through enqueue to the single-thread executor and then
 * to dispatch. An internal event is dropped when its generation no longer matches the context's
 * generation. A command whose handler cannot run yet is parked in the context's deferred list. It
 * is retried after another command is handled, or when the internal handler signals that SDP work
 * has finished. release queues Close behind any pending work and then shuts down the executor.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine

import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.InternalMessageHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlersFactory
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage
import timber.log.Timber

/**
 * Сериализует команды peer-слоя и перехваты WebRTC callback'ов в один поток выполнения.
 */
internal class PeerConnectionWorker(
    private val callbacks: PeerCallbacks = object : PeerCallbacks {},
) {

    private val context = PeerContext()
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, THREAD_NAME).apply {
            // Because the thread is a daemon, it does not keep the JVM alive.
            isDaemon = true
        }
    }

    // The observer gets this worker's enqueue, so WebRTC callbacks move onto the worker thread.
    private val observer: PeerConnectionObserver = PeerConnectionObserver(context, ::enqueue)
    private val handlerDeps = PeerHandlerDeps(
        context = context,
        callbacks = callbacks,
        enqueue = ::enqueue,
        observer = observer,
    )

    /**
     * Добавляет команду в очередь, если worker ещё жив.
     */
    fun submit(command: PeerQueueMessage.PeerCommand) {
        enqueue(command)
    }

    /**
     * Откладывает команду до следующей попытки обработки.
     */
    private fun defer(command: PeerQueueMessage.PeerCommand, reason: String = "") {
        // Commands are appended, so retries keep their arrival order.
        context.deferredCommands.add(command)
        Timber.tag("Videocall.Peer")
            .d("Defer %s: %s (queued=%d)", command.javaClass.simpleName, reason, context.deferredCommands.size)
    }

    /**
     * Обрабатывает очередное сообщение и пропускает внутренние события от старого `PeerConnection`.
     */
    private fun dispatch(message: PeerQueueMessage) {
        when (message) {
            is PeerQueueMessage.PeerCommand -> processExternal(message)
            is PeerQueueMessage.Internal -> {
                // A generation that differs from the current one marks the event as coming from an
                // earlier PeerConnection, and it is not processed.
                if (message.generation != context.generation) {
                    Timber.tag("Videocall.Peer")
                        .d(
                            "Drop stale %s gen=%d current=%d",
                            message.javaClass.simpleName,
                            message.generation,
                            context.generation,
                        )
                    return
                }
                processInternal(message)
            }
        }
    }

    /**
     * Кладёт сообщение в worker-поток.
     */
    private fun enqueue(message: PeerQueueMessage) {
        try {
            executor.execute { dispatch(message) }
        } catch (_: RejectedExecutionException) {
            if (message is PeerQueueMessage.PeerCommand) {
                callbacks.onCommandSkipped(message, "executor shut down")
            }
        }
    }

    /**
     * Повторно обрабатывает отложенные команды после изменения состояния.
     */
    private fun flushDeferred() {
        if (context.deferredCommands.isEmpty()) return

        // The list is copied and cleared first, so a command that gets deferred again lands in a
        // fresh list. Example: with the list holding A then B, if A still cannot run it is
        // re-deferred. B then succeeds, and its nested flushDeferred retries A.
        val pending = ArrayDeque(context.deferredCommands)
        context.deferredCommands.clear()
        while (pending.isNotEmpty()) {
            processExternal(pending.removeFirst())
        }
    }

    /**
     * Передаёт команду нужному обработчику или откладывает её, если обработать пока нельзя.
     */
    private fun processExternal(command: PeerQueueMessage.PeerCommand) {
        // A new handler is created for each command. canHandle decides whether the command runs
        // now or is deferred.
        val handler = PeerHandlersFactory.create(command, handlerDeps)

        if (handler.canHandle()) {
            handler.handle()
            // Handling a command can change state that earlier deferred commands were waiting on.
            flushDeferred()
            return
        }

        defer(command)
    }

    /**
     * Обрабатывает внутренние события `PeerConnection` в том же worker-потоке.
     */
    private fun processInternal(event: PeerQueueMessage.Internal) {
        // flushDeferred is passed as onSdpFinished, so deferred commands are retried when the
        // internal handler signals that SDP work has finished.
        InternalMessageHandler(
            event = event,
            context = context,
            callbacks = callbacks,
            onSdpFinished = ::flushDeferred,
        ).handle()
    }

    /**
     * Завершает worker через команду `Close`, а потом выключает executor.
     */
    fun release() {
        // Close is queued before shutdown, so it runs after the messages already queued. Messages
        // enqueued after shutdown are rejected.
        submit(PeerQueueMessage.PeerCommand.Close)
        executor.shutdown()
    }

    private companion object {
        const val THREAD_NAME = "peer-webrtc"
    }
}
