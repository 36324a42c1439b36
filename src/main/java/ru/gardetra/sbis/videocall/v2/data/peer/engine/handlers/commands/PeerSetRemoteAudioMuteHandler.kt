/*
 * Enables or disables the received audio track according to the command's mute flag. Unlike the
 * SDP and local-track handlers, it is never held back by canHandle. Readiness is checked inside
 * handle, where a connection that is not open or a missing audio track ends in onCommandSkipped.
 * The track is taken from the first audio transceiver that currently receives.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands

import org.webrtc.MediaStreamTrack
import org.webrtc.RtpTransceiver

import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerCommandHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.PeerHandlerDeps
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

import timber.log.Timber

/**
 * Обработчик команды [PeerQueueMessage.PeerCommand.SetRemoteAudioMute].
 *
 * Включает или выключает входящий аудиотрек в соединении; пропускается, если
 * соединение не готово или аудиотрек ещё не получен.
 *
 * @param command Команда с флагом mute.
 * @param deps Зависимости.
 */
internal class PeerSetRemoteAudioMuteHandler(
    private val command: PeerQueueMessage.PeerCommand.SetRemoteAudioMute,
    private val deps: PeerHandlerDeps,
) : PeerCommandHandler {

    private val callbacks get() = deps.callbacks
    private val context get() = deps.context

    /**
     * Always ready: it does not wait for a connection or a pending SDP operation, and relies on
     * the checks in handle.
     */
    override fun canHandle(): Boolean = true

    override fun handle() {
        if (!context.hasOpenConnection()) {
            Timber.tag("Videocall.Peer").w("Skip SetRemoteAudioMute: PC not usable")
            callbacks.onCommandSkipped(command, "PC not usable")
            return
        }
        val audioTrack = findRemoteAudioTrack()
        if (audioTrack == null) {
            Timber.tag("Videocall.Peer").w("Skip SetRemoteAudioMute: no remote audio track")
            callbacks.onCommandSkipped(command, "no remote audio track")
            return
        }
        // The enabled flag is the inverse of mute, so mute = true calls setEnabled(false).
        audioTrack.setEnabled(!command.mute)
        Timber.tag("Videocall.Peer").d("Remote audio mute=%s", command.mute)
        callbacks.onCommandSuccess(command)
    }

    /** Ищет входящий аудиотрек среди приёмных трансиверов. */
    private fun findRemoteAudioTrack(): MediaStreamTrack? {
        // A null connection returns null and is reported as "no remote audio track".
        val pc = context.connection ?: return null
        return try {
            // RECV_ONLY and SEND_RECV transceivers both qualify. Only the first audio one found is
            // changed.
            pc.transceivers
                ?.firstOrNull {
                    (it.currentDirection == RtpTransceiver.RtpTransceiverDirection.RECV_ONLY ||
                        it.currentDirection == RtpTransceiver.RtpTransceiverDirection.SEND_RECV) &&
                        it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO
                }
                ?.receiver
                ?.track()
        } catch (_: Exception) {
            // Any exception is treated as a missing track, and the command is skipped.
            null
        }
    }
}
