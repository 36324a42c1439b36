package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Реализация слушателя обратного вызова диалога создания папки.
 *
 * @param context - [Context] используемый для получения локализованных строк.
 * @param fragmentManager - [FragmentManager] для экрана, в котором будет происходить вызов и показ диалога.
 * @param folderId - идентификатор папки, относительно которой производятся действия
 */
internal class CreateFolderDialogListener(
    context: Context,
    folderId: String,
    private val foldersProvider: FoldersProvider,
    fragmentManager: FragmentManager?,
) : AbstractFolderDialogListener(context, folderId, fragmentManager) {

    /**
     * Must equal the request code 11 passed to newEditTextInstance in showCreateDialog.
     */
    override val code: Int = 11

    override fun handleResult(text: String?): Single<Result> {
        // Null or blank names never reach the provider. The error goes to the error branch and is
        // only logged, so the user sees no message.
        if (text == null || text.isBlank()) {
            return Single.error(IllegalArgumentException("Create dialog returned null text"))
        }

        // The name is trimmed, e.g. "  Docs " becomes "Docs".
        return foldersProvider
            .create(parentId = folderId, name = text.trim())
    }
}
