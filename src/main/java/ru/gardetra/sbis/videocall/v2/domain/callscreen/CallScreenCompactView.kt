package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Контент компактного режима звонка.
 *
 * @property title заголовок.
 * @property photos фото участников.
 */
data class CallScreenCompactView(
    val title: String = "",
    val photos: List<CallScreenParticipantPhoto> = emptyList()
)
