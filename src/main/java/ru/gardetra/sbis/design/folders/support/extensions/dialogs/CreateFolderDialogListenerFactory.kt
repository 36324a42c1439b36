/*
 * Builds a CreateFolderDialogListener, passing through the context, folder id, FoldersProvider and
 * optional FragmentManager.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.folders.support.FoldersProvider

internal class CreateFolderDialogListenerFactory(
    folderId: String,
    parentName: String?,
) : AbstractFolderDialogListenerFactory(folderId, parentName) {

    /**
     * The manager is forwarded, so a failed creation is shown in a message dialog when a manager
     * is given and as a Toast when it is null.
     */
    override fun createListener(
        context: Context,
        folderId: String,
        provider: FoldersProvider,
        manager: FragmentManager?,
    ): AbstractFolderDialogListener = CreateFolderDialogListener(
        context = context,
        folderId = folderId,
        foldersProvider = provider,
        fragmentManager = manager
    )

}
