package ru.gardetra.sbis.design.folders.view.compact

import ru.gardetra.sbis.design.folders.data.model.FolderItem
import ru.gardetra.sbis.design.folders.view.common.FolderItemClickListener
import ru.gardetra.sbis.design.folders.view.compact.adapter.FoldersCompactAdapter

/**
 * Реализация [FolderCompactViewController].
 */
class FolderCompactViewControllerImpl : FolderCompactViewController {

    private var adapter: FoldersCompactAdapter? = null
    private var items: List<FolderItem> = emptyList()
    private var listener: FolderItemClickListener? = null

    override fun setAdapter(adapter: FoldersCompactAdapter) {
        this.adapter = adapter
        adapter.clickListener = listener
        adapter.submitList(items)
    }

    override fun setItems(items: List<FolderItem>) {
        this.items = items
        adapter?.submitList(items)
    }

    override fun setItemClickListener(listener: FolderItemClickListener?) {
        this.listener = listener
        adapter?.clickListener = listener
    }
}
