/*
 * Replaces, adds or removes the local track of one media kind on the peer connection. handle runs
 * its guards in order: open connection, resolvable kind, track not ended. Each failing guard
 * reports onCommandSkipped and stops. applyTrack finds the sender of a sending transceiver of that
 * kind and treats an identical track id as already done. Otherwise it removes the old sender, adds
 * the new track, keeps context.localTrackIds in step and applies simulcast settings for video.
 * Like the SDP handler, it waits while an SDP operation is pending.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RtpSender
import org.webrtc.RtpTransceiver

import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerSimulcast
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

import timber.log.Timber

/**
 * Обработчик команды [PeerQueueMessage.PeerCommand.SetLocalTrack].
 *
 * Добавляет или убирает трек в RTP sender. Предварительные проверки
 * (валидность, подключение, соответствие вида трека) вынесены в приватные методы.
 *
 * @param command Команда с треком (или null для удаления).
 * @param deps Зависимости.
 */
internal class PeerSetLocalTrackHandler(
    private val command: PeerQueueMessage.PeerCommand.SetLocalTrack,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks get() = deps.callbacks
    private val context get() = deps.context

    override fun canHandle(): Boolean {
        return context.hasConnection() && !context.sdpInFlight
    }

    override fun handle() {
        if (!validateConnection()) return
        // The kind is resolved before the track is checked, because a removal command has no track
        // and must supply mediaKind instead.
        val kind = resolveKind() ?: return
        if (!validateTrack()) return
        applyTrack(kind)
    }

    /** Проверяет доступность соединения. */
    private fun validateConnection(): Boolean {
        if (context.hasOpenConnection()) return true
        Timber.tag("Videocall.Peer").w("Skip SetLocalTrack: PC not usable")
        callbacks.onCommandSkipped(command, "PC not usable")
        return false
    }

    /** Возвращает вид трека: kind трека, mediaKind команды или null. */
    private fun resolveKind(): String? {
        // The track's own kind wins over mediaKind. For example, a video track sent with mediaKind
        // "audio" resolves to "video".
        return command.track?.kind() ?: command.mediaKind ?: run {
            Timber.tag("Videocall.Peer").w("Skip SetLocalTrack: mediaKind required when track is null")
            callbacks.onCommandSkipped(command, "mediaKind required when track is null")
            null
        }
    }

    /** Проверяет, что трек не завершён. */
    private fun validateTrack(): Boolean {
        // A null track means removal, so there is nothing to check.
        val track = command.track ?: return true
        if (track.state() != MediaStreamTrack.State.ENDED) return true
        Timber.tag("Videocall.Peer").w("Skip SetLocalTrack: track is ended")
        callbacks.onCommandSkipped(command, "track is ended")
        return false
    }

    /** Добавляет трек в соединение или удаляет существующий sender. */
    private fun applyTrack(kind: String) {
        val connection = checkNotNull(context.connection) { "canHandle guaranteed connection" }
        val track = command.track
        val sender = findLocalSender(connection, kind)
        val currentId = sender?.track()?.id()
        // If the sender already holds a track with id "cam" and the command's track id is "cam",
        // success is reported without touching the connection.
        if (track != null && currentId != null && currentId == track.id()) {
            callbacks.onCommandSuccess(command)
            return
        }
        if (sender != null) {
            // The old id leaves localTrackIds together with its sender, so the set follows what is
            // currently attached.
            currentId?.let { context.localTrackIds.remove(it) }
            connection.removeTrack(sender)
        }
        if (track != null) {
            connection.addTrack(track, command.streamIds)
            track.id()?.let { context.localTrackIds.add(it) }
            // Simulcast settings held in context are applied only after the video track is added,
            // since before that there is no video sender to apply them to.
            if (kind == "video") PeerSimulcast.applyToVideoSender(context)
            Timber.tag("Videocall.Peer").d("Local track set kind=%s id=%s", kind, track.id())
        } else {
            Timber.tag("Videocall.Peer").d("Local track removed kind=%s", kind)
        }
        callbacks.onCommandSuccess(command)
    }

    /** Ищет RTP sender для заданного вида трека среди отправляющих трансиверов. */
    private fun findLocalSender(pc: PeerConnection, kind: String): RtpSender? {
        // Kinds other than "audio" and "video" find no sender. A non-null track is then added
        // without removing anything.
        val mediaType = when (kind) {
            "audio" -> MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO
            "video" -> MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
            else -> return null
        }
        return try {
            // Only the first transceiver of the kind whose current direction includes sending is
            // matched. A transceiver in any other direction is never replaced here.
            pc.transceivers
                ?.firstOrNull {
                    (it.currentDirection == RtpTransceiver.RtpTransceiverDirection.SEND_ONLY ||
                        it.currentDirection == RtpTransceiver.RtpTransceiverDirection.SEND_RECV) &&
                        it.mediaType == mediaType
                }
                ?.sender
        } catch (_: Exception) {
            // Any exception counts as "no sender". A new track is then added and no existing
            // sender is removed.
            null
        }
    }
}
