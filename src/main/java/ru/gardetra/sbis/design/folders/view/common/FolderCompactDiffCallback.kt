/*
 * Tells DiffUtil which entries of the folder list are the same item and whether their shown data
 * changed. FolderButton, MoreButton and AdditionalCommand entries match any entry of the same
 * kind, and folders match by id. Commands compare title and type, and folders compare five fields.
 * An old folder flagged isFirst never matches anything, so DiffUtil always removes it and inserts
 * the new entry.
 */
package ru.gardetra.sbis.design.folders.view.common

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderButton
import ru.gardetra.sbis.design.folders.data.model.FolderItem
import ru.gardetra.sbis.design.folders.data.model.MoreButton

/**
 * Callback иерархических папок.
 */
class FolderCompactDiffCallback : DiffUtil.ItemCallback<FolderItem>() {

    /**
     * Depth, type and both counters are compared as well as the title. For example, an unread
     * count going from 3 to 0 rebinds the row even when the title is unchanged.
     */
    private fun areFoldersContentTheSame(firstFolder: Folder, secondFolder: Folder): Boolean {
        return firstFolder.title == secondFolder.title
               && firstFolder.type == secondFolder.type
               && firstFolder.depthLevel == secondFolder.depthLevel
               && firstFolder.totalContentCount == secondFolder.totalContentCount
               && firstFolder.unreadContentCount == secondFolder.unreadContentCount
    }

    private fun areCommandsContentTheSame(
        oldItem: AdditionalCommand,
        newItem: AdditionalCommand
    ) = oldItem.title == newItem.title && oldItem.type == newItem.type

    /**
     * Even with equal ids, false for an old first folder makes DiffUtil treat the pair as a
     * removal plus an insertion. Entries of different kinds never match.
     */
    override fun areItemsTheSame(oldItem: FolderItem, newItem: FolderItem): Boolean {
        if (oldItem is Folder && oldItem.isFirst) return false
        return when {
            oldItem is FolderButton && newItem is FolderButton -> true
            oldItem is AdditionalCommand && newItem is AdditionalCommand -> true
            oldItem is MoreButton && newItem is MoreButton -> true
            oldItem is Folder && newItem is Folder -> oldItem.id == newItem.id
            else -> false
        }
    }

    // Кнопки всегда совпадают по содержимому, команды и папки сравниваются по своим полям.
    // Первая папка всегда считается изменённой.
    override fun areContentsTheSame(oldItem: FolderItem, newItem: FolderItem): Boolean {
        if (oldItem is Folder && oldItem.isFirst) return false

        // FolderButton and MoreButton have no compared fields, so two entries of the same kind
        // always count as equal in content.
        val areFoldsTheSame = oldItem is FolderButton && newItem is FolderButton ||
                oldItem is MoreButton && newItem is MoreButton

        return when {
            areFoldsTheSame -> true
            oldItem is AdditionalCommand && newItem is AdditionalCommand -> {
                areCommandsContentTheSame(oldItem, newItem)
            }
            oldItem is Folder && newItem is Folder -> areFoldersContentTheSame(oldItem, newItem)
            else -> false
        }
    }
}
