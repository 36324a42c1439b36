/*
 * Turns a title confirmed in the folder editing panel into a CreateFolder intent on the directory
 * store.
 */
package ru.gardetra.sbis.clients_directory.directory.folder

import ru.gardetra.sbis.clients_directory.directory.store.ClientsDirectoryStore
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment

/**
 * Обработчик действий панели создания дириктории.
 *
 * @property store Хранилище.
 */
internal class CreateFolderActionHandler(
    private val store: ClientsDirectoryStore
) : TitleEditingPanelActionHandler {
    /** @SelfDocumented */
    override suspend fun onTitleConfirmed(
        environment: TitleEditingPanelEnvironment,
        text: String
    ): TextConfirmationResult {
        store.accept(ClientsDirectoryStore.Intent.CreateFolder(text))
        // Success is returned right after the intent is sent, so it does not say whether the
        // folder was actually created.
        return TextConfirmationResult.Success
    }
}
