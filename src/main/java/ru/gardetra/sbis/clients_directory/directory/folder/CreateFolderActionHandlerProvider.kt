/*
 * Builds the folder creation handler on demand. Being Parcelable with no fields, it carries no
 * store; it looks up ClientsDirectoryStore from the panel fragment each time a handler is
 * requested.
 */
package ru.gardetra.sbis.clients_directory.directory.folder

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_directory.directory.store.ClientsDirectoryStore
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Реализация провайдера обработчика действий для панели создания директории.
 */
@Parcelize
internal class CreateFolderActionHandlerProvider : TitleEditingPanelActionHandler.Provider {
    override fun provideTitleEditingPanelActionHandler(
        environment: ProviderEnvironment
    ): TitleEditingPanelActionHandler {
        val store = environment
            .movablePanelFragment
            .findStore(ClientsDirectoryStore::class)
            .value
        // A new handler is made for every request, bound to the store found above.
        return CreateFolderActionHandler(store)
    }
}
