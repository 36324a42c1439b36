/*
 * Parcelable folder selection holding the chosen folder's UUID and title.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
class FolderSelected(val uuid: UUID, val title: String) : MilestoneFolderSelection()
