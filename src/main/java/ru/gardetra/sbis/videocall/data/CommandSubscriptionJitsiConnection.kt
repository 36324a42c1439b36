/*
 * Returns the factory's connection under a fixed id. Returns null if there is no factory or the
 * entry isn't a JitsiPeerConnection.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.peer.JitsiPeerConnection

internal class CommandSubscriptionJitsiConnection(
    private val client: WebRtcClient
) : () -> JitsiPeerConnection? {

    override fun invoke(): JitsiPeerConnection? =
        client.factory?.get("00000000-0000-0000-0000-000000000001") as? JitsiPeerConnection
}
