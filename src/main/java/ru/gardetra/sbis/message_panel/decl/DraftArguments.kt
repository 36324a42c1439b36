package ru.gardetra.sbis.message_panel.decl

import java.util.UUID

/**
 * Аргументы сохранения черновика.
 *
 * @property conversationUuid переписка черновика.
 * @property draftUuid черновик.
 * @property text текст черновика.
 * @property recipientUuidList получатели.
 * @property answeredMessageUuid сообщение, на которое дан ответ.
 */
data class DraftArguments(
    val conversationUuid: UUID,
    val draftUuid: UUID,
    val text: String?,
    val recipientUuidList: List<UUID>,
    val answeredMessageUuid: UUID? = null
)
