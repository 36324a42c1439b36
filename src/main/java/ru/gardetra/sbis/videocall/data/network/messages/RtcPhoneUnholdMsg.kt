/*
 * Forwards a phone unhold notice to the client as onUnholdMember with the sender and the room's
 * uuid. The payload has nothing else to parse. The message is dropped when the sender is blank or
 * is not a member of the room found by roomId.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

class RtcPhoneUnholdMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() {
        return MessageType.PHONE_UNHOLD
    }

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {

    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        if (!senderFrom.isNullOrBlank()) {
            rtcClient.getRoom(roomId)?.let { room ->
                room[senderFrom!!]?.let { member ->
                    rtcClient.onUnholdMember(member, room.uuid)
                }
            }
        }
    }

}
