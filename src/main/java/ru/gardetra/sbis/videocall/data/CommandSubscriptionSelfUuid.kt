/*
 * Parses the client's selfUuid on each call. A malformed string makes UUID.fromString throw
 * IllegalArgumentException.
 */
package ru.gardetra.sbis.videocall.data

import java.util.UUID

internal class CommandSubscriptionSelfUuid(
    private val client: WebRtcClient
) : () -> UUID? {

    override fun invoke(): UUID? = UUID.fromString(client.selfUuid)
}
