package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import java.util.UUID

/**
 * Действие по восстановлению чата после удаления.
 *
 * @param interactor      юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param dialogUuid ID восстанавливаемого диалога.
 */
internal class RestoreDialogAction(
    private val interactor: ConversationInteractorImpl,
    private val dialogUuid: UUID
) : () -> Unit {

    /**
     * Reverses DeleteDialogAction for one dialog. The controller's result, if any, is discarded.
     */
    override fun invoke() {
        interactor.dialogControllerProvider
            .get()
            .undelete(arrayListOf(dialogUuid))
    }
}
