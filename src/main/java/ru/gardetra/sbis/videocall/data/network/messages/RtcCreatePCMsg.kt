/*
 * Creates the media-server connection for a room at the server's request. processMessage reads ICE
 * server descriptions from payload._data.data.configuration.iceServers and turns each one into a
 * PeerConnection.IceServer through IceBuilder. It then passes the list, wrapped in an ICE config,
 * to createJitsiPC. An unknown room stops processing.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import org.webrtc.PeerConnection
import ru.gardetra.sbis.videocall.data.RtcIceConfig
import ru.gardetra.sbis.videocall.data.utils.IceBuilder

/**
 * Сообщение сервера о создании соединения с медиасервером.
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcCreatePCMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.CREATE_PEER_CONNECTION

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val room = rtcClient.getRoom(roomId) ?: return
        val iceServers = messageData.payload.optJSONObject("_data")
            ?.optJSONObject("data")
            ?.optJSONObject("configuration")
            ?.optJSONArray("iceServers")
        // A missing array gives the empty range 0 until 0, so the connection is still created with
        // no ICE servers. The !! is reached only when the array exists.
        val servers: List<PeerConnection.IceServer> =
            (0 until (iceServers?.length() ?: 0)).map { IceBuilder.create(iceServers!!.getJSONObject(it)) }
        rtcClient.createJitsiPC(room, RtcIceConfig.createIceConfigForJitsiPeer(servers))
    }
}
