package ru.gardetra.sbis.videocall.data

import java.io.Serializable
import java.util.UUID

import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils

/**
 * Тип звонка
 *
 */
sealed class CallType(val conversationId: UUID, var videoEnabled: Boolean) : Serializable {

    /**
     * Null unless a subclass overrides it. IncomingVideo and OutgoingVideo also default it to
     * null.
     */
    open val docInfo: VideocallDocumentInfo? = null

    fun isIncoming() = this is Incoming

    fun isOutgoing() = this is Outgoing

    fun isVideoConference() = this is VideoConference

    /**
     * && binds tighter than ||, so this is true for OutgoingSIP, or for IncomingVideo with isSip
     * set. The type check also smart-casts so that isSip can be read.
     */
    fun isSipCallType() = this is OutgoingSIP || this is IncomingVideo && isSip

    /**
     * For OutgoingSIP, the single invitee is built from its toInvite string. Incoming, meeting and
     * unsupported types return an empty list.
     */
    fun membersToInvite(): List<PersonCallData> =
        when (this) {
            is OutgoingVideo -> toInvite

            is OutgoingSIP -> listOf(
                PersonCallData(toInvite)
            )

            else -> emptyList()
        }

    /**
     * Null for every type other than OutgoingSIP.
     */
    fun memberToInviteSIPPhoneNumber(): String? =
        if (this is OutgoingSIP) sipPhoneNumber else null

    override fun toString(): String =
        "CallType(conversationId=$conversationId, videoEnabled=$videoEnabled, docInfo=$docInfo)"

    /**
     * Входящий вызов
     *
     * @property conversationId идентификатор диалога
     * @property inviteEventId идентификатор возможного события приглашения в чаты.
     */
    abstract class Incoming(
        conversationId: UUID,
        val inviteEventId: String?
    ) : CallType(
        conversationId = conversationId,
        videoEnabled = false
    ) {
        override fun toString(): String =
            "Incoming(conversationId=$conversationId, inviteEventId=$inviteEventId)"
    }

    /**
     * Входящий видеозвонок или звонок sip.
     * @property isSip устаревшее поле, на момент исключения deprecation нужно выпилить
     * outgoing-sip-mb
     */
    class IncomingVideo(conversationId: UUID,
                        inviteEventId: String?,
                        @Deprecated("\u0423\u0441\u0442\u0430\u0440\u0435\u0432\u0448\u0435\u0435 \u043f\u043e\u043b\u0435, \u0432\u044b\u0440\u0435\u0437\u0430\u0442\u044c \u043f\u0440\u0438 \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u0438 \u0442\u043e\u0433\u0433\u043b\u0430 outgoing-sip-mb")
                        val isSip: Boolean,
                        override val docInfo: VideocallDocumentInfo? = null,
                        val isPhone: Boolean,
                        val phoneNumber: String?,
                        ) : Incoming(conversationId = conversationId,
        inviteEventId = inviteEventId) {

        override fun toString(): String =
            "IncomingVideo(conversationId=$conversationId, inviteEventId=$inviteEventId, isSip=$isSip, " +
                "docInfo=${docInfo}isPhone=${isPhone}phoneNumber=$phoneNumber)"
    }

    /**
     * Входящий звонок с возможностью переключения между аудио и видео
     * @param conversationId идентифкатор чата
     * @param inviteEventId идентификатор события приглашения
     * @param docInfo информация о документе, на основании которого производится звонок
     * @param participantsUuids участники конференции
     */
    class IncomingMeeting(conversationId: UUID,
                          inviteEventId: String?,
                          override val docInfo: VideocallDocumentInfo?,
                          override val participantsUuids: List<UUID>? = null,
                          ): Incoming(conversationId = conversationId,
        inviteEventId = inviteEventId), VideoConference {

        override fun toString(): String =
            "IncomingMeeting(conversationId=$conversationId, inviteEventId=$inviteEventId, " +
                "docInfo=$docInfo, participantsUuids=$participantsUuids)"
    }

    /**
     * Исходящий вызов
     */
    abstract class Outgoing(
            conversationId: UUID,
            videoEnabled: Boolean
    ) : CallType(
            conversationId = conversationId,
            videoEnabled = videoEnabled
    ) {
        /**
         * Wraps the base output, so it shows conversationId, videoEnabled and docInfo.
         */
        override fun toString(): String = "Outgoing(${super.toString()})"
    }

    /**
     * Исходящий видеозвонок
     * @constructor Создание.
     * @param videoEnabled признак активированного видео
     * @param toInvite список приглашаемых участников, кроме последнего участника, с которым
     * состоится сам групповой звонок внутри
     * @param biddenId идентификатор созвона, который нужно вызвать, если групповой созвон не создан.
     * Нужно для звонков в диалогах. На календарные события эта информация не распространяется, так
     * как в этом случае старт события будет означать, что созвон уже должен существовать
     * @param callUrl ссыла для подключения к видеозвонку
     */
    class OutgoingVideo(conversationId: UUID? = null,
                        val toInvite: List<PersonCallData>,
                        val biddenId: String? = null,
                        videoEnabled: Boolean,
                        val callUrl: String? = null,
                        override val docInfo: VideocallDocumentInfo? = null,
                        ) : Outgoing(
    conversationId = conversationId ?: UUID.randomUUID(),
    videoEnabled = videoEnabled) {

        override fun toString(): String =
            "OutgoingVideo(conversationId=$conversationId, toInvite=$toInvite, biddenId=$biddenId, " +
                "videoEnabled=$videoEnabled, callUrl=$callUrl, docInfo=$docInfo)"
    }

    class OutgoingMeeting(
        conversationId: UUID,
        videoEnabled: Boolean,
        override val docInfo: VideocallDocumentInfo?,
        override val participantsUuids: List<UUID>? = null,
        val callUrl: String? = null
    ) : Outgoing(conversationId = conversationId,
    videoEnabled = videoEnabled), VideoConference {

        /**
         * Keeps the video flag, participants and callUrl, but always builds a new docInfo with
         * newMeetingId and isMeeting = true. The document name is kept, or is empty when there was no
         * docInfo. map gives the copy its own list holding the same UUIDs.
         */
        fun createCopy(newRoomId: UUID, newMeetingId: UUID): OutgoingMeeting {
            return OutgoingMeeting(
                conversationId = newRoomId,
                videoEnabled = videoEnabled,
                docInfo = VideocallDocumentInfo(
                    docUUID = newMeetingId,
                    docName = docInfo?.docName.orEmpty(),
                    isMeeting = true
                ),
                participantsUuids = participantsUuids?.map { it },
                callUrl = callUrl
            )
        }

        override fun toString(): String =
            "OutgoingMeeting(conversationId=$conversationId, videoEnabled=$videoEnabled, docInfo=$docInfo, " +
                "participantsUuids=$participantsUuids, callUrl=$callUrl)"
    }

    /**
     * Исходящий звонок по SIP
     * @constructor Создание указанием идентификатора участника-абонента исходящего звонка по SIP
     * и номера телефона из SIP-канала для звонка
     */
    class OutgoingSIP(
        memberId: String?,
        val sipPhoneNumber: String,
        val isCompany: Boolean = false,
        val calledName: String = "",
        val calledPhotoUrl: String? = null,
    ) : Outgoing(
            conversationId = UUID.randomUUID(),
            videoEnabled = false) {

        /**
         * Every SIP call gets a random conversationId and starts with video off. True for a null,
         * empty or whitespace-only memberId.
         */
        var isUnknownUser = memberId.isNullOrBlank()
            private set

        /**
         * memberId cannot be null here because isUnknownUser is false. A non-blank memberId that
         * fails AppRTCUtils.isValidUUID is replaced by a random UUID string, while isUnknownUser
         * stays false.
         */
        var toInvite = if (!isUnknownUser && AppRTCUtils.isValidUUID(memberId))
            memberId!!
        else
            UUID.randomUUID().toString()
            private set

        override fun toString(): String =
            "OutgoingSIP(toInvite=$toInvite, sipPhoneNumber='$sipPhoneNumber', isCompany=$isCompany, " +
                "calledName='$calledName', calledPhotoUrl=$calledPhotoUrl, isUnknownUser=$isUnknownUser, " +
                "conversationId=$conversationId)"
    }

    /**
     * Implemented by IncomingMeeting and OutgoingMeeting. participantsUuids is null when no
     * participants were passed.
     */
    interface VideoConference{
        val participantsUuids: List<UUID>?
    }

    /**
     * Gets a random conversationId and has video off. infoMessage is the only data it carries.
     */
    class Unsupported(val infoMessage: String) : CallType(
        conversationId = UUID.randomUUID(),
        videoEnabled = false) {

        override fun toString(): String = "Unsupported(infoMessage='$infoMessage', ${super.toString()})"
    }

}
