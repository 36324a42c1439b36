package ru.gardetra.sbis.scanner.data.interactor.scannedimagelist

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import java.io.File

/**
 * Список отсканированных страниц: изображения, удаление, сохранение в галерею и в PDF.
 */
class ScannedImageListInteractor(
    private val scannerApi: DependencyProvider<ScannerApi>,
    private val scannedImageModelMapper: ScannedImageModelMapper,
    private val pageInteractor: ScannerPageInteractor,
    private val fileInteractor: FileInteractor,
    private val sbisExternalStorage: SbisExternalStorage
) {

    /** Отсканированные страницы. */
    fun getPages(): List<ScannerPageInfo> = pageInteractor.getPages()

    /** Изображения отсканированных страниц. */
    fun getImages(): List<ScannedImageListItem> = scannedImageModelMapper.apply(getPages())

    /** Удалить страницу [pageId]. */
    fun deletePage(pageId: Int) = scannerApi.get().deletePage(pageId)

    /** Удалить все страницы. */
    fun deleteAllPages() = pageInteractor.deleteAllPages()

    /** Скопировать изображения страниц [pages] в общую папку устройства; false, если ее нет. */
    fun saveToGallery(pages: List<ScannerPageInfo>): Boolean {
        if (!sbisExternalStorage.isExternalStorageExists) return false
        val dir = sbisExternalStorage.externalStorageDir.dir.apply { mkdirs() }
        pages.map { it.imageCroppedPath.ifEmpty { it.imagePath } }.forEach { path ->
            val source = File(path)
            fileInteractor.scanFile(source.copyTo(File(dir, source.name), overwrite = true))
        }
        return true
    }

    /** Собрать страницы [pages] в PDF [fileName] в папке загрузок; false, если ее нет. */
    fun saveToPdf(pages: List<ScannerPageInfo>, fileName: String): Boolean {
        if (!sbisExternalStorage.isExternalStorageExists) return false
        val pdf = File(scannerApi.get().convertToPdf(ArrayList(pages), fileName))
        val dir = sbisExternalStorage.downloadsDir.dir.apply { mkdirs() }
        fileInteractor.scanFile(pdf.copyTo(File(dir, pdf.name), overwrite = true))
        return true
    }
}
