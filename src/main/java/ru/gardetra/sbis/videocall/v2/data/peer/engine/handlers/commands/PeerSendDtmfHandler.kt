package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import org.webrtc.DtmfSender
import org.webrtc.RtpSender

import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

import timber.log.Timber

/**
 * @brief Вставляет DTMF в первый audio sender с нативной поддержкой DTMF.
 *
 * @constructor Создаёт обработчик.
 * @param command Команда с tone-последовательностью и таймингами.
 * @param deps Зависимости обработчика.
 */
internal class PeerSendDtmfHandler(
    private val command: PeerQueueMessage.PeerCommand.SendDtmf,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks: PeerCallbacks get() = deps.callbacks
    private val context: PeerContext get() = deps.context

    /**
     * @brief Ищет первый `DtmfSender` среди audio senders.
     */
    private fun findAudioDtmfSender(): DtmfSender? {
        // A null connection yields no sender and leads to the skip path.
        val pc = context.connection ?: return null
        // senders may be null. The first matching sender in list order wins.
        return pc.senders
            ?.firstOrNull { sender -> isAudioAndCanInsertDtmf(sender) }
            ?.dtmf()
    }

    private fun isAudioAndCanInsertDtmf(sender: RtpSender): Boolean {
        // A sender without a track is passed over even if it exposes a DtmfSender.
        val track = sender.track() ?: return false
        if (track.kind() != "audio") return false
        // DTMF must be supported natively. A sender whose dtmf() is null or cannot insert is
        // skipped.
        return sender.dtmf()?.canInsertDtmf() == true
    }

    /**
     * @brief Отправляет одиночный сегмент tones в найденный audio sender.
     */
    override fun handle() {
        // Whitespace-only tones count as empty. This check runs before the connection check.
        if (command.tones.isBlank()) {
            Timber.tag("Videocall.Peer").w("Skip SendDtmf: empty tones")
            callbacks.onCommandSkipped(command, "empty tones")
            return
        }
        if (!context.hasOpenConnection()) {
            Timber.tag("Videocall.Peer").w("Skip SendDtmf: PC not usable")
            callbacks.onCommandSkipped(command, "PC not usable")
            return
        }
        val dtmfSender = findAudioDtmfSender()
        if (dtmfSender == null) {
            Timber.tag("Videocall.Peer").w("Skip SendDtmf: no audio DtmfSender")
            callbacks.onCommandSkipped(command, "no audio DtmfSender")
            return
        }
        // Success is reported only when insertDtmf accepts the tones.
        if (!dtmfSender.insertDtmf(command.tones, command.durationMs, command.interToneGapMs)) {
            Timber.tag("Videocall.Peer").w("Skip SendDtmf: insertDtmf rejected tones")
            callbacks.onCommandSkipped(command, "insertDtmf rejected tones")
            return
        }
        Timber.tag("Videocall.Peer").d("DTMF inserted tones=%s", command.tones)
        callbacks.onCommandSuccess(command)
    }

    /** @brief Команду можно выполнять всегда. */
    override fun canHandle(): Boolean = true
}
