package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.communicator.generated.DialogResult
import java.util.UUID

/**
 * Действие для создания диалога по заданным идентификаторам участников диалога.
 *
 * @param interactor      юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param folderUuid         uuid папки, в которой создаётся диалог.
 * @param participantUuids список идентификаторов добавляемых пользователей.
 */
internal class CreateDraftDialogWithUuidAction(
    private val interactor: ConversationInteractorImpl,
    private val documentUuidFromString: UUID,
    private val folderUuid: UUID,
    private val newMessageUuid: UUID,
    private val participantUuids: Collection<UUID>?
) : () -> DialogResult {

    /**
     * The same document UUID goes in both of the first two arguments, whereas
     * CreateDraftDialogForDialogAction passes null second. A null participantUuids becomes an
     * empty list, never null, and a non-null one is copied.
     */
    override fun invoke(): DialogResult =
        interactor.dialogControllerProvider
            .get()
            .createDraftDialog(
                documentUuidFromString,
                documentUuidFromString,
                folderUuid,
                newMessageUuid,
                if (participantUuids != null) ArrayList(participantUuids) else ArrayList<UUID>()
            )
}
