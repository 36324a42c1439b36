/*
 * Parses the raw text of a socket reply into a request id, a status code and a JSON payload, and
 * can repack the status and payload as a ServerResponse.
 */
package ru.gardetra.sbis.videocall.data.network.chanel

import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Ответ полученный после отправки сообщения по сокету.
 */
internal class SocketResponse private constructor(
    val requestId: UUID?,
    val statusCode: Int,
    payloadText: String
) {

    /**
     * Built inside the constructor, so a payload string that is not a JSON object throws
     * JSONException, which parse catches and turns into null.
     */
    val payload = JSONObject(payloadText)

    /** Ответ сервера из ответа сокета. */
    fun toServerResponse(): ServerResponse = ServerResponse(statusCode, payload)

    companion object {

        /**
         * Парсит текст ответа в объект класса [SocketResponse].
         */
        fun parse(text: String): SocketResponse? {
            return try {
                val json = JSONObject(text)
                // A missing requestId makes getString throw, so parse returns null; a missing
                // status becomes 100 and a missing payload becomes an empty object.
                SocketResponse(
                    requestId = UUIDUtils.fromString(json.getString("requestId")),
                    statusCode = json.optInt("status", 100),
                    payloadText = json.optString("payload", "{}")
                )
            } catch (e: JSONException) {
                null
            }
        }

    }

}
