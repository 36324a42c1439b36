package ru.gardetra.sbis.message_panel.decl

import java.util.UUID

/**
 * Аргументы отправки сообщения.
 *
 * @property text текст сообщения.
 * @property recipientUuidList получатели.
 * @property conversationUuid переписка.
 * @property documentUuid документ переписки.
 * @property draftUuid черновик, к которому прикреплены вложения.
 * @property answeredMessageUuid сообщение, на которое дан ответ.
 */
data class SendArguments(
    val text: String?,
    val recipientUuidList: List<UUID>,
    val conversationUuid: UUID? = null,
    val documentUuid: UUID? = null,
    val draftUuid: UUID? = null,
    val answeredMessageUuid: UUID? = null
)
