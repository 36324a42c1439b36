package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Данные фото (аватара) участника звонка.
 *
 * Содержит URL фотографии и/или инициалы с цветом для отрисовки аватара.
 *
 * @property photoUrl URL фотографии участника. null, если фото нет.
 * @property initials инициалы участника. По умолчанию пусто.
 * @property initialsColor цвет фона для аватара в виде строки.
 * По умолчанию — пустая строка.
 */
data class CallScreenParticipantPhoto(
    val photoUrl: String? = null,
    val initials: String = "",
    val initialsColor: String = ""
)
