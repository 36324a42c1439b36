/*
 * Timer callback that accepts the call, passing the current streaming flag, and then joins the
 * room.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.room.CallRoom

internal class AcceptParallelCallJoin(
    private val client: WebRtcClient,
    private val generationAtSchedule: Int,
    private val room: CallRoom
) : (Long) -> Unit {
    override fun invoke(timerIteration: Long) {
        // A newer client generation makes this stale scheduled run do nothing.
        if (!client.isCurrentGeneration(generationAtSchedule)) {
            return
        }

        client.apply {
            acceptCall(room, streamingController.isStreaming())
            performJoin(room)
        }
    }
}
