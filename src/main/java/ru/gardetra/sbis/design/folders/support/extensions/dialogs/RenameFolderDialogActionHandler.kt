package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import io.reactivex.Single
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.AbstractFolderDialogActionHandler
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Обработчик действий для диалога переименования папки.
 *
 * @property folderId идентификатор папки которую мы хотим переименовать.
 * @property foldersProvider провайдер метода API.
 * @property folderName наименование папки для переименования.
 * @property sameFolderErrorText строка об ошибки что папка с таким названием уже существует.
 */
internal class RenameFolderDialogActionHandler(
    folderId: String,
    foldersProvider: FoldersProvider,
    private val folderName: String?,
    private val sameFolderErrorText: String
) : AbstractFolderDialogActionHandler(
    folderId = folderId,
    foldersProvider = foldersProvider
) {

    override fun handleResult(
        text: String?,
        foldersProvider: FoldersProvider
    ): Single<Result> {
        // Blank input fails the Single before the name comparison and before any provider call.
        if (text == null || text.isBlank()) {
            return Single.error(IllegalArgumentException("Rename dialog returned null text"))
        }

        // The trimmed text is compared, so with folderName "Docs" the text "Docs " is the same
        // name and is not renamed.
        if (text.trim() == folderName) {
            // An unchanged name does not call rename. It is emitted as a successful Single
            // carrying a failed Result with sameFolderErrorText.
            return Single.fromCallable {
                Result.newInstanceForFail(sameFolderErrorText)
            }
        }

        return foldersProvider.rename(id = folderId, newName = text.trim())
    }
}
