package ru.gardetra.sbis.design.folders.view.common

import ru.gardetra.sbis.design.folders.data.model.FolderItem

/**
 * Слушатель нажатий на элементы списка папок.
 */
interface FolderItemClickListener {

    /** Нажатие на элемент [item]. */
    fun onItemClicked(item: FolderItem)

    /** Долгое нажатие на элемент [item]. */
    fun onItemLongClicked(item: FolderItem) = Unit
}
