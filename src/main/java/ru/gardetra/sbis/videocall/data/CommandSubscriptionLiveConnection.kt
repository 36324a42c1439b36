/*
 * Fetches the factory's live peer connection on each call, or null while the client has no
 * factory.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.peer.PeerConnectionBase

internal class CommandSubscriptionLiveConnection(
    private val client: WebRtcClient
) : () -> PeerConnectionBase? {

    override fun invoke(): PeerConnectionBase? = client.factory?.getLiveConnection()
}
