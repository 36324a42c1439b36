/*
 * Turns a show-alert socket message into an AlertMsg and passes it to the client's showMessage
 * during parsing. processMessage does nothing, so the alert is raised only from parseData.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject

import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull

/**
 * Обработчик сообщения показа алерта
 */
class RtcShowAlertMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType = MessageType.SHOW_ALERT

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Both nested objects are read with optJSONObject, so a payload without "_data" or "data"
        // is skipped and no alert is shown.
        data.optJSONObject("_data")?.optJSONObject("data")
            ?.let {
                val alertMsg = AlertMsg(
                        title = it.optString("title", ""),
                        body = it.optString("body").notNull()
                )
                rtcClient.showMessage(alertMsg)
        }
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        //Nothing to do here.
    }

    /**
     * Параметры алерта
     *
     * @property title - заголовок алерта
     * @property body - текст алерта
     */
    class AlertMsg(val title: String, val body: String)
}
