package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.communicator.generated.DialogResult
import java.util.UUID

/**
 * Действие для создания драфтового диалога по UUID диалога.
 *
 * @param interactor      юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param folderUuid         uuid папки, в которой создаётся диалог.
 * @param participantUuids список идентификаторов добавляемых пользователей.
 */
internal class CreateDraftDialogForDialogAction(
    private val interactor: ConversationInteractorImpl,
    private val dialogUuid: UUID,
    private val folderUuid: UUID,
    private val newMessageUuid: UUID,
    private val participantUuids: Collection<UUID>?
) : () -> DialogResult {

    /**
     * dialogUuid goes first and the second argument is null, unlike
     * CreateDraftDialogWithUuidAction. A null participantUuids is sent as an empty ArrayList;
     * otherwise a copy is sent.
     */
    override fun invoke(): DialogResult =
        interactor.dialogControllerProvider
            .get()
            .createDraftDialog(
                dialogUuid,
                null,
                folderUuid,
                newMessageUuid,
                if (participantUuids != null) ArrayList(participantUuids) else ArrayList<UUID>()
            )
}
