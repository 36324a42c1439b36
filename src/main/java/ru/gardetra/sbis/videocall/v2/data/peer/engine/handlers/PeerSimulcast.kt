/*
 * Copies context.videoEncodings into the RTP parameters of the first sender whose track kind is
 * "video". InternalMessageHandler calls it after a successful SetLocalSdp.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers

import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext

/** Применяет видео-кодировки из контекста к первому sender с видео-дорожкой. */
object PeerSimulcast {
    fun applyToVideoSender(context: PeerContext) {
        if (!context.hasOpenConnection()) return
        val pc = context.connection ?: return
        // An empty encoding list returns early, so it never wipes the sender's existing encodings.
        if (context.videoEncodings.isEmpty()) return

        val sender = pc.senders.firstOrNull { it.track()?.kind() == "video" } ?: return
        val params = sender.parameters ?: return

        // The encodings are replaced as a whole, not merged, and setParameters then applies the
        // edited parameters.
        params.encodings.clear()
        params.encodings.addAll(context.videoEncodings)
        sender.setParameters(params)
    }
}
