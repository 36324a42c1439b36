/*
 * Builds a DeleteFolderDialogListener from the given context, folder id and FoldersProvider.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.folders.support.FoldersProvider

internal class DeleteFolderDialogListenerFactory(
    folderId: String,
    parentName: String?,
) : AbstractFolderDialogListenerFactory(folderId, parentName) {

    /**
     * The manager argument is not forwarded, so a failed deletion is always reported by Toast
     * rather than a dialog.
     */
    override fun createListener(
        context: Context,
        folderId: String,
        provider: FoldersProvider,
        manager: FragmentManager?,
    ): AbstractFolderDialogListener = DeleteFolderDialogListener(context, folderId, provider)

}
