package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Контент режима «картинка в картинке» звонка.
 *
 * @property photos фото участников.
 * @property videoTrackId идентификатор видеопотока, если он есть.
 */
data class CallPipContent(
    val photos: List<CallScreenParticipantPhoto> = emptyList(),
    val videoTrackId: String? = null
)
