package ru.gardetra.sbis.videocall.data.model

/**
 * Изменение состояния своего медиа для одного участника.
 *
 * @property mediaType тип медиа (звук или видео)
 * @property destination идентификатор соединения, которому сообщается изменение
 * @property isMediaEnabled включено ли медиа
 */
data class ChangeMediaOption(
    val mediaType: VideoCallTrackInfo.MediaType,
    val destination: String,
    val isMediaEnabled: Boolean
)
