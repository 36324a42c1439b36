/*
 * Turns scanner pages into list items. For each page it takes the cropped image path when it is
 * set and the original path otherwise. Pages whose file cannot be resolved are dropped.
 */
package ru.gardetra.sbis.scanner.data.mapper

import android.net.Uri
import io.reactivex.functions.Function
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import java.io.File

/**
 * Страницы сканирования в элементы списка: изображение страницы (обрезанное, где оно есть), если его файл существует.
 */
class ScannedImageModelMapper(private val uriWrapper: UriWrapper) : Function<List<ScannerPageInfo>, List<ScannedImageListItem>> {

    override fun apply(pages: List<ScannerPageInfo>): List<ScannedImageListItem> = pages.mapNotNull { page ->
        val path = page.imageCroppedPath.ifEmpty { page.imagePath }
        val uri = Uri.fromFile(File(path)).toString()
        // The empty check comes after the uri is built, so a page with neither path yields a uri
        // that is thrown away. For example, two empty paths give null here, and mapNotNull skips
        // the page.
        if (path.isEmpty() || uriWrapper.getFileByUriString(uri) == null) null
        else ScannedImageListItem(page.id, uri)
    }
}
