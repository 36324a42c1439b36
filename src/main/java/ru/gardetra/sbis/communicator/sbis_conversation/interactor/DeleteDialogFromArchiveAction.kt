package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.communicator.generated.DialogListResult
import java.util.UUID

/**
 * Действие по удалению чата из архива.
 *
 * @param interactor      юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param conversationUuid ID чата, который нужно удалить.
 * @param deleteFromArchive При `true` чат будет удален из архива, при `false` - из основного
 * списка чатов
 */
internal class DeleteDialogFromArchiveAction(
    private val interactor: ConversationInteractorImpl,
    private val conversationUuid: UUID,
    private val deleteFromArchive: Boolean
) : () -> DialogListResult {

    /**
     * Same call as DeleteDialogAction, but the archive flag comes from the caller, whereas
     * DeleteDialogAction always passes false. Deletes exactly one chat per call.
     */
    override fun invoke(): DialogListResult =
        interactor.dialogControllerProvider
            .get()
            .delete(arrayListOf(conversationUuid), deleteFromArchive)
}
