package ru.gardetra.sbis.design.folders.data.model

/**
 * Вложенные папки.
 *
 * @property children папки следующего уровня вложенности.
 * @property allChildren все вложенные папки любого уровня, в порядке списка.
 */
data class FolderChildren(
    val children: List<Folder> = emptyList(),
    val allChildren: List<Folder> = emptyList()
)
