/*
 * A confirmation callback whose action, run by FolderConfirmationCallback after OK, is the
 * provider's delete of folderId. It keeps only the id and the key, which keeps it parcelable.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.folders.support.FoldersProvider

/**
 * Подтверждение удаления папки [folderId].
 */
@Parcelize
internal class DeleteFolderConfirmationCallback(
    private val folderId: String,
    private val viewModelKey: String?
) : FolderConfirmationCallback(viewModelKey) {

    override fun execute(provider: FoldersProvider) = provider.delete(folderId)
}
