package ru.gardetra.sbis.videocall.data.utils

import org.json.JSONObject
import org.webrtc.PeerConnection

/**
 * Собирает ICE сервер из его JSON описания (RTCIceServer: urls, username, credential).
 */
object IceBuilder {

    /**
     * Создать [PeerConnection.IceServer] из [json]. Поле "urls" может быть строкой или массивом строк.
     */
    fun create(json: JSONObject): PeerConnection.IceServer {
        val urls = json.optJSONArray("urls")
            ?.let { array -> (0 until array.length()).map { array.optString(it) } }
            ?: listOf(json.optString("urls"))
        return PeerConnection.IceServer
            .builder(urls)
            .setUsername(json.optString("username"))
            .setPassword(json.optString("credential"))
            .createIceServer()
    }
}
