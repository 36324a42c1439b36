package ru.gardetra.sbis.scanner.data

import android.net.Uri
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import java.io.File

/**
 * Передает отсканированные страницы запуску сканера с кодом [requestCode].
 */
class ScannerResultSupplier(
    private val requestCode: String,
    private val uriWrapper: UriWrapper,
    private val eventManager: ScannerEventManager
) {

    /** Отдать результатом файлы страниц [pages] (обрезанные, где они есть), которые существуют. */
    fun supplyResult(pages: List<ScannerPageInfo>) {
        val uris = pages
            .map { page -> page.imageCroppedPath.ifEmpty { page.imagePath } }
            .filter { it.isNotEmpty() }
            .map { path -> Uri.fromFile(File(path)).toString() }
            .filter { uri -> uriWrapper.getFileByUriString(uri) != null }
        eventManager.sendResult(ScannerResult(requestCode, uris))
    }
}
