package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CloudRegistryListParticipant(
        /** Идентификатор участника */
        var subscriber: UUID? = null,
        /** Вид участвующего лица */
        var kind: String? = null,
        /** Имя пользователя */
        var subscriberName: String? = null,
        /** Фамилия */
        var subscriberSurname: String? = null,
        /** Отчество */
        var subscriberPatronymic: String? = null,
        /** Организация, в которой состоит пользователь */
        var subscriberCompany: String? = null,
        /** Подразделение, в котором состоит пользователь */
        var subscriberSubdivision: String? = null,
        /** Должность пользователя */
        var subscriberPosition: String? = null,
        /** Идентификатор изображения с фото участника */
        var photoId: String? = null,
        /** ID фотографии субъекта */
        var subscriberPhotoId: String? = null,
        /** Имеет ли пользователь права администратора */
        var admin: Boolean? = null,
        /** Состоит ли пользователь в списке участников */
        var meetingMember: Boolean? = null,
        /** Информирован ли пользователь */
        var memberInformed: Boolean? = null,
        /** Является ли пользователь автором собрания */
        var isAuthor: Boolean? = null,
        /** Прибыл ли участник */
        var attended: Boolean? = null,
        /** Порядок в списке докладчиков */
        var speakerOrder: Long? = null,
        /** Данные участника */
        var viewCard: ParticipantViewCard? = null,
        /** Открывающая информация */
        var openerData: CloudParticipantOpenerData? = null,
)
