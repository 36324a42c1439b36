package ru.gardetra.sbis.communicator.communicator_files.links_screen.store

import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Интерактор ссылок переписки.
 */
internal interface ConversationLinksListInteractor {

    /** Добавить ссылку [link] в переписку. */
    suspend fun addLink(link: String): CommandStatus

    /** Удалить ссылку [linkId]. */
    suspend fun deleteLink(linkId: UUID): CommandStatus

    /** Закрепить ссылку [linkId]. */
    suspend fun pinLink(linkId: UUID): CommandStatus

    /** Открепить ссылку [linkId]. */
    suspend fun unpinLink(linkId: UUID): CommandStatus
}
