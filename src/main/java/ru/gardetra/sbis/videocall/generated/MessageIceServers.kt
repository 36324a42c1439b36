package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Информация об объекте для WebRTC
 * @param urls ссылка на STUN
 * @param username имя пользователя для turn сервера
 * @param credential пароль для turn сервера
 */
@Keep
data class MessageIceServers(
        var urls: ArrayList<String> = arrayListOf(),
        var username: String? = null,
        var credential: String? = null
)
