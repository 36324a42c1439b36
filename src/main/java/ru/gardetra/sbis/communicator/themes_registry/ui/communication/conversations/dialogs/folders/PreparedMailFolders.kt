package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.dialogs.folders

import java.util.UUID
import ru.gardetra.sbis.design.folders.data.model.Folder

/**
 * Folders loaded under one parent, held until applied. The coordinator passes null for the root
 * folder.
 */
internal data class PreparedMailFolders(
    val parentFolderUuid: UUID?,
    val folders: List<Folder>
)
