/*
 * State the root chips render: their visibility and the root folders.
 */
package ru.gardetra.sbis.disk.diskmain.ui.chips

import ru.gardetra.sbis.design.folders.data.model.Folder

data class DiskRootChipsViewModel(
    val isVisible: Boolean,
    val rootFolders: List<Folder>
)
