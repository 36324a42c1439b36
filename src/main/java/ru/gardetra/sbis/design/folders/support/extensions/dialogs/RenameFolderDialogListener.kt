package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import io.reactivex.Single
import ru.gardetra.sbis.design.folders.R
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Получатель событий диалога переименования папки [folderId] с названием [folderName].
 */
internal class RenameFolderDialogListener(
    private val context: Context,
    folderId: String,
    private val folderName: String?,
    private val foldersProvider: FoldersProvider,
) : AbstractFolderDialogListener(context, folderId) {

    /** Код запроса диалога переименования. */
    override val code: Int = 14

    override fun handleResult(text: String?): Single<Result> {
        if (text == null || text.isBlank()) {
            return Single.error(IllegalArgumentException("Rename dialog returned null text"))
        }
        if (text.trim() == folderName) {
            return Single.just(Result.newInstanceForFail(context.getString(R.string.design_folders_same_folder_error_text)))
        }
        return foldersProvider.rename(id = folderId, newName = text.trim())
    }
}
