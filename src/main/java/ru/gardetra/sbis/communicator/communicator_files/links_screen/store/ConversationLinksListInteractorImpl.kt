/*
 * Runs link commands for one conversation, identified by params.themeUUID, through the
 * LinkController singleton. Each operation switches to dispatcherIO and returns the controller's
 * CommandStatus as is. The dispatcher is a constructor parameter that defaults to Dispatchers.IO.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.store

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams
import ru.gardetra.sbis.communicator.generated.LinkController

/**
 * Реализация [ConversationLinksListInteractor] на контроллере ссылок для переписки из [params].
 */
internal class ConversationLinksListInteractorImpl(
    private val params: ConversationLinksListParams,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) : ConversationLinksListInteractor {

    /**
     * Attaches a raw link string. Any parsing or validation of it is left to the controller.
     */
    override suspend fun addLink(link: String): CommandStatus =
        command { attach(params.themeUUID, link) }

    /**
     * Detaches the link with this id from the conversation.
     */
    override suspend fun deleteLink(linkId: UUID): CommandStatus =
        command { detach(params.themeUUID, linkId) }

    /**
     * Pinning and unpinning differ only in the controller method they call.
     */
    override suspend fun pinLink(linkId: UUID): CommandStatus =
        command { pin(params.themeUUID, linkId) }

    override suspend fun unpinLink(linkId: UUID): CommandStatus =
        command { unpin(params.themeUUID, linkId) }

    /**
     * Gets the controller instance inside withContext, so the command runs on dispatcherIO rather
     * than on the caller's dispatcher, and then suspends until it returns.
     */
    private suspend fun command(action: LinkController.() -> CommandStatus): CommandStatus =
        withContext(dispatcherIO) { LinkController.instance().action() }
}
