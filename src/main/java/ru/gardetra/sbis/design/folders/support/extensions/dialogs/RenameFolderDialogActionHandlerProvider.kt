package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.resolveFoldersProvider

/**
 * Поставщик обработчика панели переименования папки [folderId] с названием [folderName];
 * поставщик папок берётся у вью-модели с ключом [viewModelKey].
 *
 * @param sameFolderErrorText текст ошибки, если название не изменилось.
 */
@Parcelize
internal class RenameFolderDialogActionHandlerProvider(
    private val folderId: String,
    private val folderName: String?,
    private val viewModelKey: String?,
    private val sameFolderErrorText: String
) : TitleEditingPanelActionHandler.Provider {

    override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler =
        RenameFolderDialogActionHandler(
            folderId,
            resolveFoldersProvider(viewModelKey, environment.movablePanelFragment),
            folderName,
            sameFolderErrorText
        )
}
