/*
 * Turns collection cell data into list view-models: image cells get a square-resized preview
 * request, icon-and-text cells get plain wrappers, and each item's callbacks pass the item itself
 * to the shared click handler. The preview size is read from resources once, on first use, and
 * reused for every mapping.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui.mapper

import android.content.Context

import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

import ru.gardetra.sbis.videocall.virtual_background.R
import ru.gardetra.sbis.videocall.virtual_background.ui.ItemClickHandler
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CellData
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CollectionCellData
import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.IconAndTextCellVM
import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.ImageCellVM

class VirtualBackgroundsVmMapperImpl(private val context: Context,
                                     private val itemClickHandler: ItemClickHandler
                                     ) : VirtualBackgroundsMapper{

    /**
     * Resolved to whole pixels on first access, then cached for all later calls.
     */
    private val previewSize: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.videocall_virtual_background_preview_default_size)
    }

    private fun toViewModel(cell: CollectionCellData<*>,
                            imageSize: Int): Any {
        // With no else branch, this when compiles only while these two cases cover every CellData
        // type.
        return when (cell.data) {
            is CellData.Image -> {
                @Suppress("UNCHECKED_CAST")
                val imageCellData = cell as CollectionCellData<CellData.Image>
                val request = ImageRequestBuilder
                        .newBuilderWithSource((cell.data as CellData.Image).uri)
                        .setResizeOptions(ResizeOptions.forSquareSize(imageSize))
                        .build()
                ImageCellVM(
                        cell = imageCellData,
                        imageRequest = request).apply {
                    // Inside apply, this is the new view-model, so the callback passes the item
                    // itself.
                    clickHandler = {
                        itemClickHandler.onImageClick(this)
                    }
                    longClickHandler = {
                        itemClickHandler.onImageLongClick(this)
                    }
                }
            }

            is CellData.IconAndText -> {
                @Suppress("UNCHECKED_CAST")
                val iconAndTextCellData = cell as CollectionCellData<CellData.IconAndText>
                IconAndTextCellVM(iconAndTextCellData).apply {
                    clickHandler = {
                        itemClickHandler.onIconAndTextClick(this)
                    }
                }
            }
        }
    }

    override fun apply(source: List<CollectionCellData<*>>): List<Any> {
        // Keeps order and size; an empty list maps to an empty list.
        return source.map {
            toViewModel(it, previewSize)
        }
    }
}
