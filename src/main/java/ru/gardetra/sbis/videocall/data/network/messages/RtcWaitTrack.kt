/*
 * Reads track-waiting details from the message's "_data" object and starts a wait-track result
 * subscription on the client during parsing; processMessage does nothing. Any missing field or a
 * null roomId throws inside the try block. The error is then logged together with the raw data,
 * and no subscription starts.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject

import ru.gardetra.sbis.videocall.data.model.VideoCallTrackInfo
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull

import timber.log.Timber

/**
 * Обработчик сообщений об ожидании потока от участника
 */
class RtcWaitTrack(rawData : SocketMessage) : RtcMessageBase(rawData) {

    override val msgType = MessageType.WAIT_TRACK

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        try {
            // roomId is checked first, so a null room aborts before any payload field is read.
            val id = roomId ?: throw IllegalArgumentException("roomId is null")
            val payload = data.getJSONObject("_data")
            val jid: String = payload.getString(FIELD_JID)
            val trackSourceName: String = payload.getString(FIELD_TRACK_SOURCE_NAME)
            val from: String = payload.getString(FIELD_FROM)
            val trackMediaType: VideoCallTrackInfo.MediaType = VideoCallTrackInfo.MediaType.fromString(payload.getString(
                FIELD_TRACK_MEDIA_TYPE)).notNull()

            rtcClient.startWaitTrackResultSubscription(jid, trackSourceName, from, id, trackMediaType)
        } catch (e: Throwable) {
            Timber.e(e, "Wait Track error ${e.message} parsing data: $data")
        }
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        //Nothing to do here
    }

    /**
     * JSON keys read from the "_data" object.
     */
    private companion object {
        const val FIELD_JID = "jid"
        const val FIELD_TRACK_SOURCE_NAME = "trackSourceName"
        const val FIELD_FROM = "from"
        const val FIELD_TRACK_MEDIA_TYPE = "trackMediaType"
    }
}
