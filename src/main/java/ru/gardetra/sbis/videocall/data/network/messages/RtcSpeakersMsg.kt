/*
 * Passes the current speakers of a room to onUpdateSpeakers. Their ids come from the array
 * payload._data.data.stage.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение со списком говорящих участников комнаты.
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcSpeakersMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.SPEAKERS

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val room = rtcClient.getRoom(roomId) ?: return
        val stage = messageData.payload.optJSONObject("_data")?.optJSONObject("data")?.optJSONArray("stage")
        // A missing stage gives an empty list, so the client is still told that nobody is
        // speaking. For example, ["a","b"] becomes the list a, b in the same order.
        val speakers = (0 until (stage?.length() ?: 0)).map { stage!!.getString(it) }
        rtcClient.onUpdateSpeakers(room, speakers)
    }
}
