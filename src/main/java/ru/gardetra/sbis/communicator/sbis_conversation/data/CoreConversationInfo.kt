package ru.gardetra.sbis.communicator.sbis_conversation.data

import java.util.UUID
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity

/**
 * Сведения об открываемой переписке.
 *
 * @property conversationUuid идентификатор переписки, null - переписка ещё не создана.
 * @property relevantMessageUuid сообщение, к которому нужно перейти при открытии.
 * @property folderUuid папка переписки.
 * @property participantsUuids участники новой переписки.
 * @property text текст, с которым открыта переписка.
 * @property documentUuid документ, к которому привязана переписка.
 * @property linkedEntity сущность, к которой привязана переписка.
 */
data class CoreConversationInfo(
    val conversationUuid: UUID?,
    val relevantMessageUuid: UUID? = null,
    val folderUuid: UUID? = null,
    val participantsUuids: List<UUID>? = null,
    val text: String? = null,
    val documentUuid: UUID? = null,
    val linkedEntity: ConversationLinkedEntity = ConversationLinkedEntity.REGULAR
)
