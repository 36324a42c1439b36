package ru.gardetra.sbis.videocall.push.model

import java.util.UUID
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo

/**
 * Модель данных входящего видеовызова.
 */
class IncomingCallPushData(
    message: PushNotificationMessage,
    val sendTimestamp: Long
) : PushData(message) {

    /**
     * Идентификатор события.
     */
    var eventId: String? = null

    /**
     * Имя автора.
     */
    var callerName: String = ""

    /**
     * Идентификатор диалога, в который приглашают.
     */
    var conversationId: UUID? = null

    /**
     * Номер телефона звонящего.
     */
    var phoneNumber: String? = null

    /**
     * Идентификатор документа.
     */
    var documentId: UUID? = null

    /**
     * Признак того, что вызов - это часть конференции.
     */
    var isMeeting: Boolean = false

    /**
     * Список идентификаторов участников видеоконференции.
     */
    var meetingParticipants: List<String>? = null

    /**
     * Информация о документе для создания видеоконференции.
     */
    var docInfo: VideocallDocumentInfo? = null

    /**
     * Признак наличия участников с видео.
     */
    var hasVideoMember: Boolean = true

    /**
     * Only subtype 1 counts as an invite; every other subtype, including 0, gives false.
     */
    fun isInvite() = message.subType == INVITE_SUBTYPE

    /**
     * Переопределение для логов.
     */
    override fun toString(): String {
        // Only identifying fields are logged; the phone number, participants and document info are
        // left out.
        return "IncomingCallPushModel(sendTimestamp=$sendTimestamp, " +
                "callerName=$callerName, eventId=$eventId, conversationId=$conversationId, " +
                "subtype=${message.subType})"
    }

    companion object {
        /**
         * The subtype value that marks a push as an invitation.
         */
        private const val INVITE_SUBTYPE = 1
    }
}
