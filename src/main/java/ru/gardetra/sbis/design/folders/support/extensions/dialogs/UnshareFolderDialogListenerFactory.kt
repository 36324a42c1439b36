/*
 * Builds an UnshareFolderDialogListener from the given context, folder id and FoldersProvider.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.folders.support.FoldersProvider

internal class UnshareFolderDialogListenerFactory(
    folderId: String,
    parentName: String?,
) : AbstractFolderDialogListenerFactory(folderId, parentName) {

    /**
     * The manager is dropped, so a failed unsharing is always reported by Toast rather than a
     * dialog.
     */
    override fun createListener(
        context: Context,
        folderId: String,
        provider: FoldersProvider,
        manager: FragmentManager?,
    ): AbstractFolderDialogListener = UnshareFolderDialogListener(context, folderId, provider)

}
