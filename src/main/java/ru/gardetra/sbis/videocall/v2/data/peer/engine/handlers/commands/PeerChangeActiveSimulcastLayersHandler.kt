package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerSimulcast
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

import timber.log.Timber

/**
 * @brief Изменяет список активных simulcast-слоёв без rebuild SDP.
 *
 * @constructor Создаёт обработчик.
 * @param command Команда со списком включаемых rid.
 * @param deps Зависимости обработчика.
 */
internal class PeerChangeActiveSimulcastLayersHandler(
    private val command: PeerQueueMessage.PeerCommand.ChangeActiveSimulcastLayers,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks: PeerCallbacks get() = deps.callbacks
    private val context: PeerContext get() = deps.context

    /**
     * @brief Включает только переданные [rids], остальные слои выключает.
     *
     * @param rids Список разрешённых rid.
     */
    private fun setActiveRids(context: PeerContext, rids: Collection<String>) {
        // Duplicate rids collapse here. A rid that matches no encoding is ignored. For example,
        // layers h, m, l with rids [h, x] leave only h active.
        val enabledRids = rids.toSet()
        context.videoEncodings.forEach { enc ->
            enc.active = enc.rid in enabledRids
        }
    }

    /**
     * @brief Переключает активные simulcast-слои и применяет их к video sender.
     */
    override fun handle() {
        // An empty list would deactivate every layer, so it is skipped instead of applied.
        if (command.rids.isEmpty()) {
            Timber.tag("Videocall.Peer").w("Skip ChangeActiveSimulcastLayers: empty rids")
            callbacks.onCommandSkipped(command, "empty rids")
            return
        }
        // Skipped when no layers are configured, because there is nothing to toggle.
        if (context.videoEncodings.isEmpty()) {
            Timber.tag("Videocall.Peer").w("Skip ChangeActiveSimulcastLayers: no layers configured")
            callbacks.onCommandSkipped(command, "no simulcast layers configured")
            return
        }

        setActiveRids(context, command.rids)

        // Toggling `active` only edits the context copy. Nothing reaches the sender until this
        // call.
        PeerSimulcast.applyToVideoSender(context)

        // The count is the requested rids, including unknown ones, not the number of layers
        // enabled.
        Timber.tag("Videocall.Peer").d("Active simulcast rids applied (%d)", command.rids.size)
        callbacks.onCommandSuccess(command)
    }

    /** @brief Команду можно выполнять всегда. */
    override fun canHandle(): Boolean = true
}
