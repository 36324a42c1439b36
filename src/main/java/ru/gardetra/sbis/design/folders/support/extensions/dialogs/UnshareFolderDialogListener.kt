package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import io.reactivex.Single
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Реализация слушателя обратного вызова диалога отмены доступа к папке.
 *
 * @param folderId - идентификатор папки, относительно которой производятся действия
 */
internal class UnshareFolderDialogListener(
    context: Context,
    folderId: String,
    private val foldersProvider: FoldersProvider,
) : AbstractFolderDialogListener(context, folderId) {

    /**
     * Must equal the request code 13 used in showUnshareDialog.
     */
    override val code: Int = 13

    /**
     * The dialog text is ignored. No FragmentManager is given to the base class, so failures are
     * shown as a toast.
     */
    override fun handleResult(text: String?): Single<Result> {
        return foldersProvider
            .unshare(id = folderId)
    }
}
