package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Вью модель спикера совещания
 */
@Keep
data class MeetingSpeakerViewModel(
    /**
     * Уникальный идентификатор
     */
    var id: UUID,
    /**
     * Имя Фамилия спикера
     */
    var name: String = "",
    /**
     * Должность спикера
     */
    var position: String = "",
    /**
     * Суть выступления спикера
     */
    var comment: String = "",
    var photoData: ParticipantPhotoData? = null,
    var webLink: String? = null
)
