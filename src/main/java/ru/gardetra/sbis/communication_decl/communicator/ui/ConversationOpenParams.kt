package ru.gardetra.sbis.communication_decl.communicator.ui

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity

/**
 * Параметры открытия существующей переписки.
 *
 * @property conversationUuid идентификатор переписки
 * @property jumpToMessageByUuid идентификатор сообщения, к которому нужно перейти
 * @property linkedEntity сущность, с которой связана переписка
 * @property isNewMessageOnStart открыть с новым сообщением
 */
@Parcelize
data class ConversationOpenParams(
    val conversationUuid: UUID,
    val jumpToMessageByUuid: UUID? = null,
    val linkedEntity: ConversationLinkedEntity = ConversationLinkedEntity.REGULAR,
    val isNewMessageOnStart: Boolean = false
) : ConversationParams
