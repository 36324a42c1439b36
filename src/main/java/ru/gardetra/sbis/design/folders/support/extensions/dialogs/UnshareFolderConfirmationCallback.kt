package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.folders.support.FoldersProvider

/**
 * Подтверждение отмены доступа к папке [folderId].
 */
@Parcelize
internal class UnshareFolderConfirmationCallback(
    private val folderId: String,
    private val viewModelKey: String?
) : FolderConfirmationCallback(viewModelKey) {

    override fun execute(provider: FoldersProvider) = provider.unshare(folderId)
}
