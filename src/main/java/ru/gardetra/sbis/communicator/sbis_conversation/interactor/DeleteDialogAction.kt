package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.communicator.generated.DialogListResult
import java.util.UUID

/**
 * Действие по удалению чата.
 *
 * @param interactor      юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param conversationUuid ID чата, который нужно удалить.
 */
internal class DeleteDialogAction(
    private val interactor: ConversationInteractorImpl,
    private val conversationUuid: UUID
) : () -> DialogListResult {

    /**
     * One-element list. false selects the main list, not the archive, as with
     * DeleteDialogFromArchiveAction's deleteFromArchive flag.
     */
    override fun invoke(): DialogListResult =
        interactor.dialogControllerProvider
            .get()
            .delete(arrayListOf(conversationUuid), false)
}
