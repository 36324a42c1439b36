/*
 * Wraps icon-and-text cell data for the list, with a click callback assigned after construction.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui.items.binding

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CellData
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CollectionCellData

data class IconAndTextCellVM(val cell: CollectionCellData<CellData.IconAndText>): ComparableItem<IconAndTextCellVM> {
    var clickHandler: (() -> Unit)? = null

    /**
     * Identity is the data id alone; other fields may differ.
     */
    override fun areTheSame(otherItem: IconAndTextCellVM): Boolean {
        return cell.data.id == otherItem.cell.data.id
    }
}
