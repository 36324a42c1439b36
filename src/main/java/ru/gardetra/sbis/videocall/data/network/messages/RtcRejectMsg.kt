/*
 * Passes a rejection from a room member to the client as onReject, with the room, the sender and
 * the value read for the key "message" from the message data. The message is dropped when the
 * sender is blank or is not in the room found by roomId.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

class RtcRejectMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() {
        return MessageType.REJECT
    }

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {

    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        if (!senderFrom.isNullOrBlank()) {
            rtcClient.getRoom(roomId)?.let { room ->
                room[senderFrom!!]?.let { member ->
                    rtcClient.onReject(room, member, getValueFromDataForKey("message"))
                }
            }
        }
    }
}
