/*
 * Builds list conversation models from the controller's ConversationViewData. apply copies most
 * fields across and derives the rest, while getNewStubItem builds a placeholder flagged isStub. In
 * apply, participant uuids and photo urls both come from participantsCollage, but null photo urls
 * are skipped, so the two lists can differ in length. documentType is kept only when documentUuid
 * is set, and isChat picks Chat or Dialog. formatUnreadCount turns 3 into "3" and 0 or a negative
 * count into null. Title addition, formatted date and mail model stay null. The stub uses
 * NIL_UUID, "Stub" service text, zero counts and fresh empty lists.
 */
package ru.gardetra.sbis.communicator.common.data.theme

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.generated.ConversationViewData
import ru.gardetra.sbis.communicator.generated.RelevantMessageType
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Маппер тем реестра в [ConversationModel].
 *
 * @param context                        тематизированный контекст
 * @param attachmentMapper               маппер вложений реестра
 * @param complainService                сервис жалоб, если доступен
 * @param conversationThemingModelMapper маппер тематизации переписки
 */
class ConversationMapper(
    private val context: SbisThemedContext,
    private val attachmentMapper: AttachmentRegisterModelMapper,
    private val complainService: ComplainService?,
    private val conversationThemingModelMapper: ConversationThemingModelMapper
) {

    /** Счётчик непрочитанных [count] для показа; без непрочитанных - null. */
    fun formatUnreadCount(count: Int): String? = count.takeIf { it > 0 }?.toString()

    /**
     * Модель реестра по данным темы [viewData] от контроллера.
     */
    fun apply(viewData: ConversationViewData): ConversationModel = ConversationModel(
        uuid = viewData.uuid,
        title = viewData.title,
        titleAddition = null,
        timestamp = viewData.dateForSort,
        formattedDateTime = null,
        syncStatus = viewData.syncStatus,
        participantsUuids = viewData.participantsCollage.mapTo(ArrayList()) { it.uuid },
        participantsCount = viewData.participantsCount,
        photoUrls = viewData.participantsCollage.mapNotNullTo(ArrayList()) { it.photoUrl },
        messageUuid = viewData.messageUuid,
        relevantMessageType = viewData.messageType,
        documentUuid = viewData.documentUuid,
        serviceText = viewData.serviceText,
        documentType = viewData.documentType.takeIf { viewData.documentUuid != null },
        messageTimestamp = viewData.messageDateSent,
        messageText = viewData.messageText,
        isRead = viewData.isRead,
        isReadByMe = viewData.isReadByMe,
        isForMe = viewData.isForMe,
        isSocnetEvent = viewData.isSocnetEvent,
        mailModel = null,
        unreadCount = viewData.unreadCount,
        unreadCountFormatted = formatUnreadCount(viewData.unreadCount),
        documentName = viewData.documentName,
        documentUrl = viewData.documentUrl,
        documentTitle = viewData.documentTitle,
        attachmentsCount = viewData.attachmentCount,
        isNotice = viewData.isNotice,
        type = if (viewData.isChat) ConversationType.Chat else ConversationType.Dialog,
        isChat = viewData.isChat,
        isGroupConversation = viewData.isGroupConversation,
        isPinned = viewData.isPinned,
        isOutgoing = viewData.isOutgoing,
        chatType = viewData.chatType,
        folderUuid = viewData.folder
    )
}

/**
 * Модель-заглушка диалога.
 */
fun getNewStubItem() = ConversationModel(
        UUIDUtils.NIL_UUID,
        "",
        null,
        0L,
        null,
        SyncStatus.OUT_OF_SYNC,
        ArrayList(0),
        0,
        ArrayList(0),
        UUIDUtils.NIL_UUID,
        RelevantMessageType.MESSAGE,
        null,
        "Stub",
        null,
        0L,
        null,
        false,
        false,
        false,
        false,
        null,
        0,
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        false,
        type = ConversationType.Dialog,
        isChat = false,
        isGroupConversation = false,
        isPinned = false,
        isMuted = false,
        isForwarded = false,
        isAllExpanded = false,
        dialogInfo = null,
        isLoaded = false,
        isHidden = false,
        placeId = null,
        emotions = null,
        lastMessage = null,
        draft = null,
        isArchived = false,
        isReadOnly = false,
        canReply = true,
        isSecret = false,
        isOutgoing = false,
        isBounds = true,
        isStub = true
)

private const val SOCNET_INVITE_IN_GROUP_EVENT = "20"
private const val SOCNET_GROUP_INVITE_IN_GROUP_EVENT = "21"
private const val RATE_EVENT = "120"
