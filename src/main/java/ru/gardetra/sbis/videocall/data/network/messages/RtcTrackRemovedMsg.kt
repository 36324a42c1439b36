/*
 * Handles a notice that a participant stopped a media track. parseData stores the participant id
 * in senderFrom, and processMessage closes the remote report event. It then clears the member's
 * track id and turns off the flag for the named media kind. The ChangeMediaState sent to
 * onChangeMedia holds false in the one matching field and null elsewhere, and no connected call is
 * made here.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject

import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

/**
 * Обработчик события удаления потока
 */
class RtcTrackRemovedMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType = MessageType.TRACK_REMOVED

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        val payload = data.optJSONObject("_data")?.optJSONObject("data")
        payload?.optString("participantId")
                ?.let {
                    if(it.isNotBlank()) {
                        senderFrom = it
                    }
                }
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        eventId?.let {
            if(it.isNotBlank()) {
                closeRemoteEvent(getReport(rtcClient), it, ReportEventType.TRACK_REMOVED)
            }
        }
        // Without a sender there is no member to update.
        if (senderFrom.isNullOrBlank()) {
            return
        }
        rtcClient.getRoom(roomId)?.also { room ->
            val mediaTypeName = messageData.payload.getJSONObject("_data").getJSONObject("data")
                .optString("mediaType")

            // If the member is absent nothing is sent. An unrecognised mediaType sends an all-null
            // ChangeMediaState and changes no field.
            room[senderFrom!!]?.let { member ->
                val changeMemberMediaState = when {
                    mediaTypeName.equals("audio", true) -> {
                        member.audioTrackId = null
                        member.isRemoteAudioEnabled = false
                        ChangeMediaState(null, false, null)
                    }
                    mediaTypeName.equals("video", true) -> {
                        member.videoTrackId = null
                        member.isRemoteVideoEnabled = false
                        ChangeMediaState(false, null, null)
                    }
                    mediaTypeName.equals("desktop", true) -> {
                        // Desktop sharing occupies videoTrackId, so removing it also clears the
                        // video track id.
                        member.videoTrackId = null
                        member.isDesktopEnabled = false
                        ChangeMediaState(null, null, false)
                    }
                    else -> ChangeMediaState(null, null, null)
                }
                rtcClient.onChangeMedia(room.uuid, member, changeMemberMediaState)
            }
        }
    }
}
