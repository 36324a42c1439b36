/*
 * Receives taps on icon-and-text and image cells and long presses on image cells, the latter
 * returning a Boolean.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui

import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.IconAndTextCellVM
import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.ImageCellVM

interface ItemClickHandler {
    fun onIconAndTextClick(item: IconAndTextCellVM)

    fun onImageClick(item: ImageCellVM)

    fun onImageLongClick(item: ImageCellVM): Boolean
}
