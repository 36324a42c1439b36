/*
 * Scheduled callback that rejoins a stored room and ignores its timeout argument; it acts only
 * while the client's generation still equals the value captured when it was scheduled.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Заходит в комнату заново, если поколение клиента не сменилось с момента планирования.
 */
internal class RoomJoinHandler(
    private val client: WebRtcClient,
    private val generationAtSchedule: Int,
    private val roomToJoin: CallRoom
) : (Long) -> Unit {
    override fun invoke(timeout: Long) {
        if (!client.isCurrentGeneration(generationAtSchedule)) {
            return
        }

        // Non-SIP mode and the connecting state are set before the join, and the room is published
        // as active only after performJoin.
        client.streamingController?.setIsSipCallType(false)
        client.setClientState(CallState.OUTGOING_CONNECTING_TO_USER)
        roomToJoin.isNewRoom = false
        client.performJoin(roomToJoin)
        client.eventsSubjectWrapper.updateActiveRoom(roomToJoin)
    }
}
