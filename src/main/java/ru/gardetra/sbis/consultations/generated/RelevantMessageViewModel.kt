package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Релевантное сообщение консультации; поля заполняет нативная часть.
 *
 * @property text текст сообщения
 * @property personCollage фото автора сообщения
 * @property unreadCounter число непрочитанных сообщений
 */
@Keep
data class RelevantMessageViewModel(
    var text: String? = null,
    var personCollage: PersonPhotoData? = null,
    var unreadCounter: Int? = null
)
