package ru.gardetra.sbis.communicator.common.conversation.data

import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageRemovableType
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData
import ru.gardetra.sbis.profiles.generated.PersonName
import java.util.UUID

/**
 * Модель сообщения переписки для отображения.
 *
 * @param isOutgoing признак исходящего сообщения
 * @param isForMe признак сообщения, адресованного мне
 * @param isEditable признак возможности редактирования
 * @property isQuotable признак возможности цитирования
 * @param isEdited признак отредактированного сообщения
 * @param isRead признак прочитанного сообщения
 * @param receiverPhotoData данные фото отправителя
 * @property isEsrSignature признак завершенного запроса подписи
 * @property isShowReadByMeMark признак показа отметки о прочтении мной
 * @param isPinnable признак возможности закрепления
 * @param readTimestamp время прочтения получателем
 * @param readTimestampMe время прочтения мной
 * @param richMessage форматированный текст сообщения
 * @property isReadByMe признак прочтения мной
 * @property isReadByReceiver признак прочтения получателем
 * @property isAuthorBlocked признак заблокированного автора
 *
 * [isReadByMe], [isReadByReceiver], [isShowReadByMeMark] и [isEsrSignature] только хранятся: облако сообщения этих отметок не рисует;
 * [isQuotable] тоже только хранится: цитирование в переписке следует правилу ConversationSpecialMessageMapper.isQuotable для сообщения контроллера.
 */
class Message(
    val uuid: UUID,
    val timestamp: Long,
    val syncStatus: SyncStatus,
    val timestampSent: Long,
    isOutgoing: Boolean,
    isForMe: Boolean,
    val removableType: MessageRemovableType,
    isEditable: Boolean,
    val isQuotable: Boolean,
    isEdited: Boolean,
    isRead: Boolean,
    val receiverCount: Int,
    receiverPhotoData: SbisPersonViewData,
    val senderName: PersonName,
    val receiverName: String?,
    val receiverLastName: String?,
    val content: List<MessageContentItem>,
    val rootElements: List<Int>,
    val attachmentCount: Int,
    val isEsrSignature: Boolean,
    val isShowReadByMeMark: Boolean,
    isPinnable: Boolean,
    readTimestamp: Long?,
    readTimestampMe: Long?,
    richMessage: CharSequence,
    val isReadByMe: Boolean,
    val isReadByReceiver: Boolean,
    val mediaMessageData: MediaMessageDataInterface?,
    val isAuthorBlocked: Boolean = false
) {
    /** Признак исходящего сообщения. */
    val outgoing: Boolean = isOutgoing

    /** Признак сообщения, адресованного мне. */
    val forMe: Boolean = isForMe

    /** Признак возможности редактирования. */
    val editable: Boolean = isEditable

    /** Признак отредактированного сообщения. */
    val edited: Boolean = isEdited

    /** Признак прочитанного сообщения. */
    val read: Boolean = isRead

    /** Данные фото отправителя. */
    val senderViewData: SbisPersonViewData = receiverPhotoData


    /** Признак возможности закрепления. */
    val pinnable: Boolean = isPinnable

    /** Время прочтения получателем. */
    val timestampRead: Long? = readTimestamp

    /** Время прочтения мной. */
    val timestampReadByMe: Long? = readTimestampMe

    /** Форматированный текст сообщения. */
    val messageText: CharSequence = richMessage


    /** Признак ответа на приглашение на встречу. */
    var isMeetingInviteAnswer: Boolean = false

    /** Признак отображения сообщения в неактивном стиле. */
    var isDisabledStyle: Boolean = false

    /** Признак показа уменьшенных изображений. */
    var isDownscaledImages: Boolean = false

    /** Состояние отправки сообщения по его статусу синхронизации. */
    val sendingState: SendingState
        get() = when (syncStatus) {
            SyncStatus.SENDING -> SendingState.SENDING
            SyncStatus.ERROR -> SendingState.NEEDS_MANUAL_SEND
            else -> SendingState.SENT
        }
}
