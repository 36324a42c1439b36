/*
 * Passes a participant's audio, video or screen-share change from the server to the client.
 * processMessage resolves the room and the member, builds a ChangeMediaState from the payload and
 * hands it to onChangeMedia. A missing room id, room, nested data or member ends processing
 * without any call.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение об изменении медиа (звук, видео, демонстрация экрана) участника.
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcChangeMediaMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.CHANGE_MEDIA

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val roomId = roomId ?: return
        val room = rtcClient.getRoom(roomId) ?: return
        // The change data sits in payload._data.data.
        val data = messageData.payload.optJSONObject("_data")?.optJSONObject("data") ?: return
        // A non-blank participantId wins over the sender. For example, participantId "" with
        // sender "a1" selects member a1.
        val memberId = data.optString("participantId").takeIf(String::isNotBlank) ?: senderFrom ?: return
        val member = room[memberId] ?: return
        val state = ChangeMediaState(
            videoStateChanges = data.optBooleanOrNull("video"),
            audioStateChanges = data.optBooleanOrNull("audio"),
            screenCastStateChanges = data.optBooleanOrNull("desktop")
        )
        rtcClient.onChangeMedia(roomId, member, state)
    }

    /**
     * An absent key gives null, meaning unchanged, rather than optBoolean's default false. So
     * {"audio":false} reports only an audio change.
     */
    private fun JSONObject.optBooleanOrNull(key: String): Boolean? = if (has(key)) optBoolean(key) else null
}
