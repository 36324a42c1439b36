package ru.gardetra.sbis.videocall.data.network.chanel

import org.json.JSONObject

/**
 * Ответ сервера на запрос, отправленный по каналу.
 *
 * @property statusCode код статуса ответа
 * @property payload данные ответа
 */
data class ServerResponse(
    val statusCode: Int,
    val payload: JSONObject
)
