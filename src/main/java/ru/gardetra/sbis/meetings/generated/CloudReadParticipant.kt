package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CloudReadParticipant(
    /** Идентификатор */
    var id: UUID,

    /** Статус */
    var statusOfParticipation: ParticipationStatus? = null,

    /** Имя */
    var firstName: String? = null,

    /** Фамилия */
    var lastName: String? = null,

    /** Отчество */
    var patronymic: String? = null,

    /** Организация */
    var company: String? = null,

    /** Отдел */
    var department: String? = null,

    /** Должность */
    var position: String? = null,

    /** Тема доклада */
    var speakerTheme: String? = null,

    /** Телефон */
    var phone: String? = null,

    /** Email */
    var email: String? = null,

    /** Контактная информация */
    var contactInfo: String? = null,

    /** Ссылка на фото */
    var photoId: String? = null,

    /** Ссылка для открытия фото */
    var photoUrl: String? = null,

    /** Информация о занятости */
    var busyType: String? = null,

    /** Информирован о встрече */
    var isInformed: Boolean? = null,

    /** Автор встречи */
    var isAuthor: Boolean? = null,

    /** Администратор */
    var isAdmin: Boolean? = null,

    /** Присутствовал */
    var attended: Boolean? = null,

    /** Позиция спикера */
    var order: Long? = null
)
