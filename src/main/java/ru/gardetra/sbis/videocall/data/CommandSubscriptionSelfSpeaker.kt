/*
 * Returns the active room's isSelfSpeaker result, or null when there is no active room.
 */
package ru.gardetra.sbis.videocall.data

internal class CommandSubscriptionSelfSpeaker(
    private val client: WebRtcClient
) : () -> Boolean? {

    override fun invoke(): Boolean? = client.getActiveRoom()?.isSelfSpeaker()
}
