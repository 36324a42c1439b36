/*
 * Builds an IncomingCallPushData from a push message, reading fields by fixed keys from the
 * message's data object and using defaults where a key is absent. The send time is resolved first
 * because the model's constructor needs it. The order of the later steps matters: isMeeting must
 * be set before docInfo and callerName, since both read it. The finished model is logged through
 * its toString and then returned.
 */
package ru.gardetra.sbis.videocall.push.model

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.util.PushParserUtil
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo
import ru.gardetra.sbis.videocall.data.utils.extentions.optStringNonNULL
import timber.log.Timber

/**
 * Фабрика, которая создаёт модель входящего видеовызова [IncomingCallPushData] из [PushNotificationMessage].
 */
class IncomingCallPushDataFactory : PushDataFactory<IncomingCallPushData> {

    /**
     * @return созданный [IncomingCallPushData].
     */
    override fun create(message: PushNotificationMessage): IncomingCallPushData {
        val pushData = IncomingCallPushData(
            message,
            parseSendTime(message)
        )
        pushData.eventId = message.data.optStringNonNULL(KEY_EVENT_ID)
        // The key names differ from the field names: roomId feeds conversationId and fromId feeds
        // documentId.
        pushData.conversationId = UUIDUtils.fromString(message.data.optStringNonNULL(KEY_ROOM_ID))
        pushData.documentId = UUIDUtils.fromString(message.data.optStringNonNULL(KEY_FROM_ID))
        // A missing hasVideoMember key yields true, the same as the model's own default.
        pushData.hasVideoMember = message.data.optBoolean(KEY_HAS_VIDEO_MEMBER, true)

        val contactPhone = message.data.optStringNonNULL(KEY_PHONE_NUMBER)
        // An empty phone string is stored as null, which makes the mapper omit phoneNumber from
        // its JSON.
        pushData.phoneNumber = contactPhone.ifEmpty { null }

        // An absent array leaves meetingParticipants null, while an empty array gives an empty
        // list, so the two cases stay distinguishable downstream.
        message.data.optJSONArray(KEY_MEETING_PARTICIPANTS)?.also {
            pushData.meetingParticipants = ArrayList<String>().apply {
                for (i in 0 until it.length()) {
                    add(it.getString(i))
                }
            }
        }

        // "isVideoconference" may come either as a boolean or as the number 1
        pushData.isMeeting = message.data.optBoolean(KEY_IS_MEETING, false) ||
                (message.data.optInt(KEY_IS_MEETING, 0) == 1)
        // When UUIDUtils.fromString yields null for docUuid, NIL_UUID is used instead, so docInfo
        // is always created whenever a docInfo object is present. Its isMeeting copies the flag
        // computed just above.
        message.data.optJSONObject(KEY_DOC_INFO)?.also {
            val uuid = UUIDUtils.fromString(it.optString(KEY_DOC_INFO_UUID)) ?: UUIDUtils.NIL_UUID
            pushData.docInfo = VideocallDocumentInfo(uuid, it.optString(KEY_DOC_INFO_NAME), pushData.isMeeting)
        }
        // Only one key is read. A meeting push takes the caller from firstName and any other call
        // takes it from name, so a meeting push that carries only name never reads it.
        val serverPushNameKey = if (pushData.isMeeting) KEY_FIRST_NAME else KEY_NAME
        pushData.callerName = message.data.optStringNonNULL(serverPushNameKey)
        Timber.d("IncomingCallPushDataFactory create data %s ", pushData.toString())
        return pushData
    }

    /**
     * @return время отправки сообщения из данных пуша. Не указано - возвращается [PushNotificationMessage.sendTime].
     */
    private fun parseSendTime(message: PushNotificationMessage): Long {
        // Example: with no usable send_date, or one that PushParserUtil.parseDate cannot turn into
        // a date, the result is message.sendTime. A parsed date returns its own time value.
        val sendTime = PushParserUtil.optStringNonEmpty(message.data, KEY_SEND_DATE_INTERNAL)
        if (sendTime != null) {
            val dateTime = PushParserUtil.parseDate(sendTime)
            if (dateTime != null) {
                return dateTime.time
            }
        }
        return message.sendTime
    }

    companion object {
        /**
         * send_date is read only by parseSendTime. All other keys are read directly from
         * message.data in create.
         */
        private const val KEY_SEND_DATE_INTERNAL = "send_date"
        private const val KEY_FROM_ID = "fromId" // Идентификатор автора.
        private const val KEY_ROOM_ID = "roomId" // Идентификатор диалога.
        private const val KEY_PHONE_NUMBER = "phoneNumber"
        private const val KEY_FIRST_NAME = "firstName"
        private const val KEY_EVENT_ID = "eventId"

        // один из этих ключей может прийти
        private const val KEY_NAME = "name"

        private const val KEY_IS_MEETING = "isVideoconference"
        private const val KEY_HAS_VIDEO_MEMBER = "hasVideoMember"
        private const val KEY_MEETING_PARTICIPANTS = "videoconferenceParticipants"

        private const val KEY_DOC_INFO = "docInfo"
        private const val KEY_DOC_INFO_UUID = "docUuid"
        private const val KEY_DOC_INFO_NAME = "docName"

        @Suppress("unused")
        private const val KEY_IS_SABYGET = "isSabyGet"
    }
}
