/*
 * Holds the call, peer and session ids of an engine Create command as parsed UUIDs. from parses
 * callId, then peerId, then sessionId, and returns null at the first string that fails. The bad
 * string is logged, so a single invalid id means no object is built.
 */
package ru.gardetra.sbis.videocall.v2.data.peer

import java.util.UUID

import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

import timber.log.Timber

data class PeerSessionIds(
    val callId: UUID,
    val peerId: UUID,
    val sessionId: UUID
) {
    companion object {
        fun from(command: PeerQueueMessage.PeerCommand.Create): PeerSessionIds? {
            return PeerSessionIds(
                callId = command.callId.toUuidOrNull() ?: return null,
                peerId = command.peerId.toUuidOrNull() ?: return null,
                sessionId = command.sessionId.toUuidOrNull() ?: return null
            )
        }

        private fun String.toUuidOrNull(): UUID? {
            return runCatching { UUID.fromString(this) }
                .onFailure { Timber.tag("Videocall.Peer").e(it, "invalid UUID '%s'", this) }
                .getOrNull()
        }
    }
}
