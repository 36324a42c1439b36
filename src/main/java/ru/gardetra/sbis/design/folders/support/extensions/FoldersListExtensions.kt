package ru.gardetra.sbis.design.folders.support.extensions

import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderChildren
import ru.gardetra.sbis.design.folders.support.FoldersViewModel

/**
 * Метод ищет папку по индентефикатору в списке и возвращает все ее директории (детей).
 * Метод работает на основе depth_level всех папок в списке.
 *
 * @param folderId идентефикатор папки детей которой мы ищем.
 * @param folders вся иерархия папок.
 *
 * @return список дочерних элементов [FolderChildren].
 */
fun findChildren(
    folderId: String?,
    folders: List<Folder>
): FolderChildren {
    if (folderId == null) return FolderChildren()

    // Assumes the list is a flattened tree: each folder is followed by its whole subtree, all at a
    // greater depthLevel.
    val targetIndex = folders.indexOfFirst { it.id == folderId }
    if (targetIndex == -1) return FolderChildren()

    val targetDepthLevel = folders[targetIndex].depthLevel

    val childrenFolders = mutableListOf<Folder>()
    val currentFolders = mutableListOf<Folder>()
    for (i in targetIndex + 1 until folders.size) {
        val folder = folders[i]
        // The first folder at the target's depth or shallower ends the subtree. For example, with
        // the target at depth 1 and following depths 2, 3, 2, 1, the scan stops at the final 1.
        if (folder.depthLevel <= targetDepthLevel) break

        currentFolders.add(folder)
        // Only direct children (target depth + 1) go into the first list, while currentFolders
        // keeps every descendant.
        if (folder.depthLevel == targetDepthLevel + 1) {
            childrenFolders.add(folder)
        }
    }

    return FolderChildren(childrenFolders, currentFolders)
}

/**
 * Метод ищет родительский элемент папки в списке.
 * Метод работает на основе depth_level всех папок в списке.
 *
 * @param folderId идентефикатор папки родителя которой мы ищем.
 * @param folders вся иерархия папок.
 *
 * @return родитель или null если это папка корня.
 */
fun findParentFolder(
    folderId: String,
    folders: List<Folder>
): Folder? {
    val targetIndex = folders.indexOfFirst { it.id == folderId }
    if (targetIndex == -1) return null

    val targetDepthLevel = folders[targetIndex].depthLevel
    // Depth 0 means a root folder, which has no parent.
    if (targetDepthLevel == 0) return null

    val parentsDepthLevel = targetDepthLevel - 1
    for (i in targetIndex - 1 downTo 0) {
        if (folders[i].depthLevel == parentsDepthLevel) {
            return folders[i]
        } else if (folders[i].depthLevel < parentsDepthLevel) {
            return null
        }
    }
    return null
}

/**
 * Метод возвращает папку по идентификатору.
 *
 * @param id идентефикатор папки.
 *
 * @return папка если она найдена в списке.
 *
 * @throws IllegalStateException если папка не найдена в списке.
 */
fun FoldersViewModel.getFolder(id: String): Folder {
    // Throws NullPointerException if folders holds no value yet.
    val folders = this.folders.value!!
    return folders.firstOrNull { it.id == id }
        ?: throw IllegalStateException("Cannot find folder with id $id")
}

/**
 * Метод возвращает наименование папки по идентификатору.
 *
 * @param id идентефикатор папки.
 *
 * @return наименование папки если она найдена в списке, иначе пустую строку.
 */
fun List<Folder>.getNameById(id: String): String {
    // Unlike getFolder, a missing id gives an empty string instead of an exception.
    return firstOrNull { it.id == id }?.title ?: ""
}
