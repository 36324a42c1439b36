/*
 * Returns the client's current factory on each call, throwing NullPointerException while it is
 * null.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.peer.Factory

internal class FactoryProvider(private val client: WebRtcClient) : () -> Factory {
    override fun invoke(): Factory {
        return client.factory!!
    }
}
