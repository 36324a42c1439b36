package ru.gardetra.sbis.videocall.v2.data.sound.ringtone

/** Данные входящего рингтона с сервера. */
data class IncomingRingtone(
    val name: String,
    val fileName: String,
    val url: String
)
