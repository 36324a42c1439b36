package ru.gardetra.sbis.communicator.base.conversation.data.model

import ru.gardetra.sbis.communicator.generated.Permissions

/**
 * Права доступа к переписке.
 *
 * @property chatPermissions права участника чата, null если переписка не загружена.
 */
data class ConversationAccess(
    val chatPermissions: Permissions? = null
)
