/*
 * Builds the handler for the create-folder editing panel when the panel requests it. At that
 * moment the folders provider is resolved through viewModelKey, starting from the panel's movable
 * fragment. Being Parcelable, the class keeps only the folder id and the key, never the provider
 * itself.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.resolveFoldersProvider

/**
 * Поставщик обработчика панели создания папки внутри папки [folderId]; поставщик папок берётся у
 * вью-модели с ключом [viewModelKey].
 */
@Parcelize
internal class CreateFolderDialogActionHandlerProvider(
    private val folderId: String,
    private val viewModelKey: String?
) : TitleEditingPanelActionHandler.Provider {

    /**
     * The provider is resolved on every request rather than stored, so it comes from the view
     * model that exists at that time.
     */
    override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler =
        CreateFolderDialogActionHandler(folderId, resolveFoldersProvider(viewModelKey, environment.movablePanelFragment))
}
