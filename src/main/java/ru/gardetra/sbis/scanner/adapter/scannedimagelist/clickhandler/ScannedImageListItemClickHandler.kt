package ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler

import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem

/**
 * Нажатия на элемент списка отсканированных изображений.
 */
interface ScannedImageListItemClickHandler {

    /** Нажатие на изображение [item]. */
    fun onItemClick(item: ScannedImageListItem)

    /** Нажатие на отметку изображения [item]. */
    fun onCheckboxClick(item: ScannedImageListItem)
}
