package ru.gardetra.sbis.communicator.common.data.theme

import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.common.mail.MailModel
import ru.gardetra.sbis.communicator.generated.ChatType
import ru.gardetra.sbis.communicator.generated.DocumentType
import ru.gardetra.sbis.communicator.generated.RelevantMessageType
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.persons.ConversationRegistryItem
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.util.UUID

/**
 * Модель диалога (переписки) в реестре.
 *
 * @property uuid                 идентификатор диалога
 * @property title                заголовок
 * @property titleAddition        дополнение к заголовку
 * @property timestamp            время последнего изменения
 * @property formattedDateTime    отформатированные дата и время
 * @property participantsUuids    идентификаторы участников
 * @property participantsCount    кол-во участников
 * @property photoUrls            ссылки на фото участников
 * @property messageUuid          идентификатор сообщения
 * @property mailModel            данные письма, null для диалога
 * @property unreadCount          кол-во непрочитанных
 * @property type                 тип диалога
 */
data class ConversationModel(
    val uuid: UUID,
    val title: String,
    val titleAddition: String?,
    val timestamp: Long,
    var formattedDateTime: FormattedDateTime?,
    val syncStatus: SyncStatus,
    val participantsUuids: MutableList<UUID>,
    val participantsCount: Int,
    val photoUrls: MutableList<String>,
    val messageUuid: UUID?,
    val relevantMessageType: RelevantMessageType,
    val documentUuid: UUID?,
    val serviceText: String?,
    val documentType: DocumentType?,
    val messageTimestamp: Long,
    val messageText: CharSequence?,
    var isRead: Boolean,
    var isReadByMe: Boolean,
    val isForMe: Boolean,
    val isSocnetEvent: Boolean,
    val mailModel: MailModel?,
    var unreadCount: Int,
    var unreadCountFormatted: String?,
    val tagsEntityUuid: UUID? = null,
    val documentName: String? = null,
    val documentUrl: String? = null,
    val documentIcon: SabyIcon.Icon? = null,
    val documentTitle: String? = null,
    val attachmentName: String? = null,
    val attachmentsCountFormatted: String? = null,
    val attachmentsCount: Int = 0,
    val isNotice: Boolean = false,
    val hasDraft: Boolean = false,
    val type: ConversationType = ConversationType.Dialog,
    val isChat: Boolean = false,
    val isGroupConversation: Boolean = false,
    val isPinned: Boolean = false,
    val isMuted: Boolean = false,
    val isForwarded: Boolean = false,
    val isAllExpanded: Boolean = false,
    val dialogInfo: String? = null,
    val isLoaded: Boolean = false,
    val isHidden: Boolean = false,
    val placeId: UUID? = null,
    val emotions: String? = null,
    val lastMessage: String? = null,
    val draft: String? = null,
    val isArchived: Boolean = false,
    val isReadOnly: Boolean = false,
    val canReply: Boolean = true,
    val isSecret: Boolean = false,
    val isOutgoing: Boolean = false,
    val isBounds: Boolean = true,
    val isStub: Boolean = false,
    val isDeleted: Boolean = false,
    val chatType: ChatType? = null,
    val folderUuid: UUID? = null,
    val channelUuid: UUID? = null,
    val isThread: Boolean = false,
    val threadUuid: UUID? = null,
    val parentUuid: UUID? = null,
    val consultationUuid: UUID? = null,
    val isAvailable: Boolean = true
) : ConversationRegistryItem {

    /** Письмо, а не диалог. */
    fun isMail(): Boolean = mailModel != null

    /** Чат для обсуждения (не диалог). */
    fun isChatForOperations(): Boolean = isChat

    /** Приватный диалог. */
    fun isPrivateDialog(): Boolean = type.isPrivateDialog

    /** Уменьшает счётчик непрочитанных на одно сообщение. */
    fun decrementUnreadCount() {
        if (unreadCount > 0) unreadCount--
    }
}
