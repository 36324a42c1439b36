package ru.gardetra.sbis.videocall.data.model

import java.util.UUID
import ru.gardetra.sbis.edo_decl.document.Document

/**
 * Данные для открытия переписки звонка.
 *
 * @property dialogUuid идентификатор переписки, null - у встречи по документу.
 * @property participantIds участники переписки.
 * @property document документ звонка, если он есть.
 */
data class ConversationModel(
    val dialogUuid: UUID?,
    val participantIds: List<UUID>,
    val document: Document?
)
