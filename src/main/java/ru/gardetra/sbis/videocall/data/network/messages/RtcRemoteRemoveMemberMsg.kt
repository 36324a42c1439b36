/*
 * Relays a request from one room member to remove another. parseData keeps the target's id from
 * _data.id. processMessage calls onRemoteRemoveMember with the room, the sending member and that
 * id.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.utils.extentions.optStringNonNULL

internal class RtcRemoteRemoveMemberMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    private var mMemberToRemoveUuid: String? = null

    override val msgType: MessageType get() {
        return MessageType.REMOTE_REMOVE_MEMBER
    }

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // optJSONObject returns null when _data is absent or not an object. The id then stays null
        // and processMessage skips the callback.
        mMemberToRemoveUuid = data.optJSONObject("_data")?.optStringNonNULL("id")
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        if (!senderFrom.isNullOrBlank()) {
            rtcClient.getRoom(roomId)?.let { room ->
                room[senderFrom!!]?.let { member ->
                    mMemberToRemoveUuid?.let { uuid -> rtcClient.onRemoteRemoveMember(room, member, uuid) }
                }
            }
        }
    }
}
