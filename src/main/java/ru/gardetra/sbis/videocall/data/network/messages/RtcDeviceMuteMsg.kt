/*
 * Mutes a local device on server request: parseData reads the device type at _data.data.type and
 * asks the client to hide audio or video, while processMessage does nothing.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.pushnotification.util.PushParserUtil.optStringNonEmpty
import ru.gardetra.sbis.videocall.data.model.DeviceMuteData
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * RTC message to mute media devices by server request.
 */
internal class RtcDeviceMuteMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.DEVICE_MUTE

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Uses opt calls, so a missing object or an empty type ends parsing without an error.
        val deviceType = data.optJSONObject("_data")
            ?.optJSONObject("data")
            ?.optStringNonEmpty("type")
            ?: return

        // Only "audio" and "video" are acted on, and any other type is ignored; each message
        // disables one device.
        val remoteMuteData = when (deviceType) {
            AUDIO_VALUE -> DeviceMuteData(hasAudioDisabled = true)
            VIDEO_VALUE -> DeviceMuteData(hasVideoDisabled = true)
            else -> return
        }

        rtcClient.hideMedia(remoteMuteData)
    }

    override fun processMessage(rtcClient: IRtcClientInternal) = Unit

    private companion object {

        const val AUDIO_VALUE = "audio"
        const val VIDEO_VALUE = "video"
    }
}
