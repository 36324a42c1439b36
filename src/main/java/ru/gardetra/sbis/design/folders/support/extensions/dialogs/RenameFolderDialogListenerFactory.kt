/*
 * Builds a RenameFolderDialogListener, adding the folder's current name to the id and parent name
 * that the base class receives.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.folders.support.FoldersProvider

/**
 * folderName is kept only by this factory, may be null, and is passed to every listener it
 * creates.
 */
internal class RenameFolderDialogListenerFactory(
    folderId: String,
    private val folderName: String?,
    parentName: String?,
) : AbstractFolderDialogListenerFactory(folderId, parentName) {

    /**
     * The manager argument is not passed to the listener built here.
     */
    override fun createListener(
        context: Context,
        folderId: String,
        provider: FoldersProvider,
        manager: FragmentManager?,
    ): AbstractFolderDialogListener = RenameFolderDialogListener(
        context = context,
        folderId = folderId,
        folderName = folderName,
        foldersProvider = provider
    )

}
