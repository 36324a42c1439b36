package ru.gardetra.sbis.videocall.data.network.chanel

import org.json.JSONException
import org.json.JSONObject

/**
 * Сообщение, полученное по сокету.
 *
 * @param message исходный текст сообщения
 * @throws JSONException если текст не является JSON-объектом
 */
class SocketMessage @Throws(JSONException::class) constructor(val message: String) {

    private val json = JSONObject(message)

    /**
     * Тип события сообщения, пустая строка если не указан.
     */
    val eventType: String = json.optString(EVENT_TYPE_KEY)

    /**
     * Полезные данные сообщения. Приходят объектом или строкой с JSON, пустой объект если их нет.
     */
    val payload: JSONObject = JSONObject(json.optString(PAYLOAD_KEY, "{}"))

    override fun toString(): String = message

    private companion object {
        const val EVENT_TYPE_KEY = "event-type"
        const val PAYLOAD_KEY = "payload"
    }
}
