package ru.gardetra.sbis.communication_decl.communicator.ui

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры создания диалога с участниками.
 *
 * @property participantsUuids идентификаторы участников
 */
@Parcelize
data class DialogCreationWithParticipantsParams(
    val participantsUuids: List<UUID>
) : ConversationParams
