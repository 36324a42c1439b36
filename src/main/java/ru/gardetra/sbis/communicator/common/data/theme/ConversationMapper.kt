package ru.gardetra.sbis.communicator.common.data.theme

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.model.ConversationType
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
)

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

/**
 * These codes are strings, so they equal only textual codes. An Int with the same digits is never
 * equal to them.
 */
private const val SOCNET_INVITE_IN_GROUP_EVENT = "20"
private const val SOCNET_GROUP_INVITE_IN_GROUP_EVENT = "21"
private const val RATE_EVENT = "120"
