package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerSimulcastLayer

import timber.log.Timber

/**
 * Обработчик команды [PeerQueueMessage.PeerCommand.SetSimulcastLayers].
 *
 * Сохраняет настройки слоёв simulcast в контексте соединения, чтобы
 * их можно было применить при добавлении видеосендера.
 *
 * @param command Команда с настройками слоёв.
 * @param deps Зависимости.
 */
internal class PeerSetSimulcastLayersHandler(
    private val command: PeerQueueMessage.PeerCommand.SetSimulcastLayers,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks get() = deps.callbacks
    private val context get() = deps.context

    /**
     * Always true: the layers are only stored, so no connection or SDP state is needed.
     */
    override fun canHandle(): Boolean = true

    override fun handle() {
        // An empty list is skipped, so the previously stored encodings stay as they were.
        if (command.layers.isEmpty()) {
            Timber.tag("Videocall.Peer").w("Skip SetSimulcastLayers: empty layers")
            callbacks.onCommandSkipped(command, "empty layers")
            return
        }
        storeLayers(context, command.layers)
        callbacks.onCommandSuccess(command)
    }

    /** Сохраняет настройки слоёв simulcast для последующего применения к sender. */
    private fun storeLayers(context: PeerContext, layers: List<PeerSimulcastLayer>) {
        // This replaces the stored encodings rather than merging them. Storing 3 layers and then 2
        // leaves 2 encodings.
        context.videoEncodings.clear()
        context.videoEncodings.addAll(layers.map { it.toEncoding() })
        Timber.tag("Videocall.Peer").d("Simulcast layers stored (%d)", command.layers.size)
    }
}
