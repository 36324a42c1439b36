package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.data

import java.util.UUID

/**
 * Сообщение диалога, информация о котором показана на экране.
 *
 * @property dialogUuid идентификатор диалога
 * @property messageUuid идентификатор сообщения
 * @property isGroupDialog групповой ли диалог
 * @property isChannel канал ли это
 */
data class MessageInformationModel(
    val dialogUuid: UUID,
    val messageUuid: UUID,
    val isGroupDialog: Boolean,
    val isChannel: Boolean
)
