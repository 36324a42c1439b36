package ru.gardetra.sbis.scanner.adapter.scannedimagelist.item

/**
 * Элемент списка отсканированных изображений: страница [pageId] и uri ее изображения [absoluteUri].
 */
data class ScannedImageListItem(val pageId: Int, val absoluteUri: String)
