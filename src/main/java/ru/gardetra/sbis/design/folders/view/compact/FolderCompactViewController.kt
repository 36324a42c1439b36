package ru.gardetra.sbis.design.folders.view.compact

import ru.gardetra.sbis.design.folders.data.model.FolderItem
import ru.gardetra.sbis.design.folders.view.common.FolderItemClickListener
import ru.gardetra.sbis.design.folders.view.compact.adapter.FoldersCompactAdapter

/**
 * Логика компактного списка папок (строки чипсов).
 */
interface FolderCompactViewController {

    /** Установить адаптер списка. */
    fun setAdapter(adapter: FoldersCompactAdapter)

    /** Показать элементы [items]. */
    fun setItems(items: List<FolderItem>)

    /** Установить слушатель нажатий на элементы. */
    fun setItemClickListener(listener: FolderItemClickListener?)
}
