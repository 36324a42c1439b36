package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import io.reactivex.Single
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Реализация слушателя обратного вызова диалога удаления папки.
 *
 * @param folderId - идентификатор папки, относительно которой производятся действия
 */
internal class DeleteFolderDialogListener(
    context: Context,
    folderId: String,
    private val foldersProvider: FoldersProvider,
) : AbstractFolderDialogListener(context, folderId) {

    /**
     * Must equal the request code 12 used in showDeleteDialog.
     */
    override val code: Int = 12

    /**
     * The dialog text is ignored. No FragmentManager is passed, so failures are shown as a toast.
     */
    override fun handleResult(text: String?): Single<Result> = foldersProvider.delete(folderId)

}
