/*
 * Wraps image cell data with the request that loads its preview, plus click and long-click
 * callbacks set later.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui.items.binding

import com.facebook.imagepipeline.request.ImageRequest

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CellData
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CollectionCellData

data class ImageCellVM(val cell: CollectionCellData<CellData.Image>,
                       val imageRequest: ImageRequest) : ComparableItem<ImageCellVM> {

    /**
     * These are body properties, so the handlers stay out of the generated equals, hashCode and
     * copy.
     */
    var clickHandler: (() -> Unit)? = null
    var longClickHandler: (() -> Unit)? = null

    override fun areTheSame(otherItem: ImageCellVM): Boolean {
        return cell.data.backgroundId == otherItem.cell.data.backgroundId
    }
}
