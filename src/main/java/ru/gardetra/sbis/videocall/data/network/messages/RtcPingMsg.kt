/*
 * Answers a ping with a pong request to the room's server.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

internal class RtcPingMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() {
        return MessageType.PING
    }

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {

    }

    /**
     * Uses the room for roomId, else the active room, else the available one. With no room or no
     * server, nothing is sent, and an unknown isJoined counts as false. The returned request is
     * subscribed without handlers.
     */
    override fun processMessage(rtcClient: IRtcClientInternal) {
        (rtcClient.getRoom(roomId)
            ?: rtcClient.getActiveRoom()
            ?: rtcClient.getAvailableRoom())?.let { room ->
            room.server?.let { server ->
                server.pongRequest(
                    room.isJoined ?: false
                )?.subscribe()
            }
        }
    }

}
