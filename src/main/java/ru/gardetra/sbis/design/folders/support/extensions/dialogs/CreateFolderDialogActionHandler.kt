/*
 * Turns the text entered in the create-folder dialog into a create request under the parent
 * `folderId`. The base class holds the id and provider, and `handleResult` checks the text before
 * delegating to the provider.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import io.reactivex.Single
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.AbstractFolderDialogActionHandler
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Обработчик действий для диалога создания новой папки.
 *
 * @property folderId идентификатор родительской папки.
 * @property foldersProvider провайдер метода API.
 */
internal class CreateFolderDialogActionHandler(
    folderId: String,
    foldersProvider: FoldersProvider
) : AbstractFolderDialogActionHandler(
    folderId = folderId,
    foldersProvider = foldersProvider
) {

    override fun handleResult(
        text: String?,
        foldersProvider: FoldersProvider
    ): Single<Result> {
        // Null, empty or whitespace-only text such as "   " fails here, and the provider is not
        // called.
        if (text == null || text.isBlank()) {
            return Single.error(IllegalArgumentException("Create dialog returned null text"))
        }
        // The name is trimmed, so " Docs " creates a folder named "Docs".
        return foldersProvider.create(
            parentId = folderId,
            name = text.trim()
        )
    }
}
