/*
 * Supplies the list's first item: one section item with no data (Unit) that the folders-panel
 * holder helper renders.
 */
package ru.gardetra.sbis.communicator.base_folders.list_section

import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.view.FirstItemFactory
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фабрика первого элемента списка: панели папок.
 *
 * @param holderHelper помощник ViewHolder-а панели папок.
 */
class CommunicatorBaseListFolderViewSectionFactory(
    private val holderHelper: CommunicatorBaseListViewFoldersHolderHelper
) : FirstItemFactory<Item<Unit, CommunicatorBaseListViewFoldersHolderHelper.FoldersViewHolder>> {

    /**
     * Each call wraps a new Item around the same holderHelper, so every created item binds through
     * that one helper.
     */
    override fun create(): ItemWithSection<Item<Unit, CommunicatorBaseListViewFoldersHolderHelper.FoldersViewHolder>> =
        ItemWithSection(item = Item(Unit, holderHelper))
}
