package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Возобновление удержанного разговора с подключением к комнате.
 *
 * @param client {@link WebRtcClient}
 * @param roomToJoin комната из {@link CallRoom}
 */
private class RoomUnholdJoin(private val client: WebRtcClient,
                     private val roomToJoin: CallRoom) : (Long) -> Unit {
    override fun invoke(value: Long) {
        // The SIP flag and client state are reset before joining.
        client.streamingController.setIsSipCallType(false)
        client.setClientState(CallState.OUTGOING_CONNECTING_TO_USER)
        // The room is marked as not new before performJoin.
        roomToJoin.isNewRoom = false
        client.performJoin(roomToJoin)
        // The room is published as active only after the join is started.
        client.eventsSubjectWrapper.updateActiveRoom(roomToJoin)
    }
}
