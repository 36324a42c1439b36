/*
 * Provides an in-memory ScannerApi for tests. Page detection returns a copy of documentCorners,
 * and addPage appends pages numbered by the current count. Crop and rotate append a text record to
 * operations and return the stored page unchanged. Tests read pages and operations directly and
 * may remove pages to make a lookup fail. The callback, preview, PDF and rectangle-search
 * overloads throw, so code run against this class must stay on the synchronous page methods.
 */
package ru.gardetra.sbis.scanner

import ru.gardetra.sbis.scanner.generated.ConvertToPdfCallback
import ru.gardetra.sbis.scanner.generated.CornerCoordinates
import ru.gardetra.sbis.scanner.generated.ImageFormat
import ru.gardetra.sbis.scanner.generated.PageOperationCallback
import ru.gardetra.sbis.scanner.generated.PreviewCallbacks
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import ru.gardetra.sbis.scanner.generated.ScannerRotateAngle

/**
 * Сканер, который находит на снимке углы [documentCorners], хранит страницы в [pages]
 * и записывает обрезки и повороты страниц в [operations].
 */
class FakeScannerApi : ScannerApi() {
    /**
     * Becomes true once startPageScan is called.
     */
    var isScanStarted = false
    /**
     * Corners that findPageFromImage reports; tests replace the list to set the corners of a
     * detected document.
     */
    var documentCorners = arrayListOf<CornerCoordinates>()
    val pages = arrayListOf<ScannerPageInfo>()
    /**
     * One string per crop or rotate, as "crop id corners" or "rotate id angle", compared by tests
     * against expected lists.
     */
    val operations = arrayListOf<String>()

    override fun startPageScan() { isScanStarted = true }
    /**
     * Copies the corners, so a later change to documentCorners leaves the returned page as it was.
     */
    override fun findPageFromImage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle) =
        ScannerPageInfo(rectangle = ArrayList(documentCorners))
    /**
     * The id is the count plus one, so with two pages stored the next page gets id 3 and path
     * /pages/3.jpg.
     */
    override fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle): ScannerPageInfo =
        ScannerPageInfo(id = pages.size + 1, imagePath = "/pages/${pages.size + 1}.jpg").also { pages += it }
    /**
     * Returns a copy so callers cannot change the stored list.
     */
    override fun pageList() = ArrayList(pages)
    override fun deleteAllPages() = pages.clear()
    /**
     * Removes every page with that id; an unknown id removes nothing.
     */
    override fun deletePage(id: Int) { pages.removeAll { it.id == id } }
    /**
     * For an unknown id, first throws NoSuchElementException before any record is written.
     */
    override fun rotatePage(id: Int, rotateAngle: ScannerRotateAngle): ScannerPageInfo =
        pages.first { it.id == id }.also { operations += "rotate $id $rotateAngle" }
    /**
     * Uses the same lookup as rotatePage; the record holds the list's text, so tests build the
     * expected string from an equal list.
     */
    override fun cropPage(id: Int, rectangle: ArrayList<CornerCoordinates>): ScannerPageInfo =
        pages.first { it.id == id }.also { operations += "crop $id $rectangle" }

    /**
     * This and the remaining overrides throw NotImplementedError when called.
     */
    override fun findRectangleInPreview(imageWidth: Int, imageHeight: Int, screenWidth: Int, screenHeight: Int, image: ByteArray, format: ImageFormat, rotateAngle: Int, isNewScanner: Boolean): ArrayList<CornerCoordinates> = TODO()
    override fun processPreview(imageWidth: Int, imageHeight: Int, screenWidth: Int, screenHeight: Int, image: ByteArray, format: ImageFormat, rotateAngle: Int, focusDistance: ArrayList<Float>, cb: PreviewCallbacks?) { TODO() }
    override fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle, rectangle: ArrayList<CornerCoordinates>): ScannerPageInfo = TODO()
    override fun convertToPdf(pages: ArrayList<ScannerPageInfo>, filename: String): String = TODO()
    override fun processPreviewIos(imageWidth: Int, imageHeight: Int, nChannels: Int, bytesPerRow: Int, image: ByteArray, rotateAngle: Int, lensPosition: Float, rectangle: ArrayList<CornerCoordinates>, cb: PreviewCallbacks?) { TODO() }
    override fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle, cb: PageOperationCallback?) { TODO() }
    override fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle, rectangle: ArrayList<CornerCoordinates>, cb: PageOperationCallback?) { TODO() }
    override fun convertToPdf(pages: ArrayList<ScannerPageInfo>, filename: String, cb: ConvertToPdfCallback?) { TODO() }
    override fun cropPage(id: Int, rectangle: ArrayList<CornerCoordinates>, cb: PageOperationCallback?) { TODO() }
    override fun rotatePage(id: Int, rotateAngle: ScannerRotateAngle, cb: PageOperationCallback?) { TODO() }
    override fun findRectangleInUIImage(imageWidth: Int, imageHeight: Int, nChannels: Int, bytesPerRow: Int, image: ByteArray, rotateAngle: Int): ArrayList<CornerCoordinates> = TODO()
}
