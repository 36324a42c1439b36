/*
 * Handles a notice that a participant published a media track. parseData stores the participant id
 * in senderFrom, which processMessage then needs. processMessage closes the remote report event,
 * then sets that member's track id and enabled flag for the named media kind. The ChangeMediaState
 * it builds fills only the field for that kind and leaves the others null, and it goes to
 * onChangeMedia after a connected call for the sender.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject

import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

/**
 * Обработчик события добавления потока
 */
class RtcTrackAddedMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType = MessageType.TRACK_ADDED

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        val payload = data.optJSONObject("_data")?.optJSONObject("data")
        payload?.optString("participantId")
                ?.let {
                    // A blank participantId is ignored, so senderFrom keeps whatever value it
                    // already held.
                    if(it.isNotBlank()) {
                        senderFrom = it
                    }
                }
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        eventId?.let {
            if(it.isNotBlank()) {
                closeRemoteEvent(
                        report = getReport(rtcClient),
                        eventId = it,
                        eventType = ReportEventType.TRACK_ADDED
                )
            }
        }
        // Without a sender no member can be looked up, so the media state is left untouched.
        if (senderFrom.isNullOrBlank()) {
            return
        }
        rtcClient.getRoom(roomId)?.also { room ->
            val data = messageData.payload.getJSONObject("_data").getJSONObject("data")
            val trackId = data.optString("trackId")
            val mediaTypeName = data.optString("mediaType")
            // A track with no muted flag counts as unmuted. For example, muted=true on an audio
            // track gives isRemoteAudioEnabled=false and ChangeMediaState(null, false, null).
            val trackMuted = data.optBoolean("muted", false)

            room[senderFrom!!]?.let { member ->
                val changeMemberMediaState = when {
                    mediaTypeName.equals("audio", true) -> {
                        member.audioTrackId = trackId
                        member.isRemoteAudioEnabled = !trackMuted
                        ChangeMediaState(null, member.isRemoteAudioEnabled, null)
                    }
                    mediaTypeName.equals("video", true) -> {
                        member.videoTrackId = trackId
                        member.isRemoteVideoEnabled = !trackMuted
                        ChangeMediaState(member.isRemoteVideoEnabled, null, null)
                    }
                    mediaTypeName.equals("desktop", true) -> {
                        // Screen sharing stores its id in the same videoTrackId slot as camera
                        // video.
                        member.videoTrackId = trackId
                        member.isDesktopEnabled = !trackMuted
                        ChangeMediaState(null, null, member.isDesktopEnabled)
                    }
                    else -> ChangeMediaState(null, null, null)
                }
                rtcClient.connected(senderFrom!!, roomId!!)
                rtcClient.onChangeMedia(room.uuid, member, changeMemberMediaState)
            }
        }
    }
}
