/*
 * Outward events such as navigation, closing or a list refresh; unlike the internal intents and
 * messages, this interface is public, so code outside the module can handle them.
 */
package ru.gardetra.sbis.disk.diskmain.store.units

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.disk.domain.model.DiskRoot
import ru.gardetra.sbis.disk.folder_menu.ui.DiskFolderMenuArgs

sealed interface DiskMviLabel {
    data class ShowAttachmentDetails(val args: AttachmentDetailsArgs) : DiskMviLabel
    data class ShowFolderMenuScreen(val args: DiskFolderMenuArgs) : DiskMviLabel
    data object RefreshList : DiskMviLabel
    data class OpenRoot(val root: DiskRoot) : DiskMviLabel
    data object Close : DiskMviLabel
    data class OpenQuickAccess(val id: UUID, val name: String) : DiskMviLabel
}
