/*
 * Drives the scanner presenter against a fake scanner API and a view that only records calls. It
 * checks when a snapshot turns into a stored page, and what done and close do with the pages. The
 * presenter is built once per test with two URI wrappers. The first feeds snapshot bytes from the
 * mutable snapshot field. The second maps page paths to files for the result supplier, which posts
 * to the event manager under the key "request". Each capture step here calls onSnapshotClick
 * before onSnapshotTaken.
 */
package ru.gardetra.sbis.scanner.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.scanner.FakeScannerApi
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.data.DocumentScannerService
import ru.gardetra.sbis.scanner.data.ScannerEventManager
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper
import ru.gardetra.sbis.scanner.generated.CornerCoordinates
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import java.io.File

/**
 * Экран сканера: снимок становится страницей, только если он прочитан и на нем найден документ;
 * "Готово" отдает страницы запустившему сканер, закрытие их сбрасывает.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentScannerPresenterTest {

    private val api = FakeScannerApi()
    private val eventManager = ScannerEventManager()
    private val view = RecordingView()
    /**
     * Bytes the first wrapper returns for any URL; setting this to null makes reading the snapshot
     * fail.
     */
    private var snapshot: ByteArray? = byteArrayOf(1)

    private val presenter = DocumentScannerPresenter(
        DocumentScannerService(DependencyProvider.create { api }, CornerPointListMapper()),
        ScannerPageInteractor(DependencyProvider.create { api }),
        object : UriWrapper {
            // Returns a file only for a non-empty URI, so an empty URI reads as a missing file.
            override fun getFileByUriString(uri: String): File? = File("/").takeIf { uri.isNotEmpty() }
            override fun generateSnapshotStringUri(): String = "content://snapshot"
            override fun getByteArrayForUrl(url: String): ByteArray? = snapshot
        },
        ScannerResultSupplier("request", object : UriWrapper {
            override fun getFileByUriString(uri: String): File? = File(uri)
            override fun generateSnapshotStringUri(): String = ""
            override fun getByteArrayForUrl(url: String): ByteArray? = null
        }, eventManager)
    ).also { it.attachView(view) }

    @Test
    fun `a snapshot becomes a page only when it is read and shows a document`() {
        presenter.onSnapshotClick()
        assertEquals("content://snapshot", view.snapshotUri)
        assertTrue(api.isScanStarted)

        // An empty corner list means no document was found, so a successful capture must end in
        // the contour error.
        api.documentCorners = arrayListOf()
        presenter.onSnapshotTaken(true)
        assertEquals(R.string.scanner_invalid_contour_error, view.error)

        // With no bytes the snapshot cannot be read, and the test expects the image loading error
        // rather than the contour error.
        snapshot = null
        presenter.onSnapshotClick()
        presenter.onSnapshotTaken(true)
        assertEquals(R.string.scanner_image_loading_error, view.error)

        snapshot = byteArrayOf(1)
        presenter.onSnapshotClick()
        // A failed capture is followed by a successful one whose corners are still empty, and
        // neither may add a page.
        presenter.onSnapshotTaken(false)
        presenter.onSnapshotTaken(true)
        assertTrue(api.pages.isEmpty())

        // Four corners of a unit square count as a found document. The next successful capture
        // must store exactly one page and show its path with page count 1.
        api.documentCorners = arrayListOf(CornerCoordinates(0f, 0f), CornerCoordinates(1f, 0f), CornerCoordinates(1f, 1f), CornerCoordinates(0f, 1f))
        presenter.onSnapshotClick()
        presenter.onSnapshotTaken(true)
        assertEquals(1, api.pages.size)
        assertEquals("/pages/1.jpg" to 1, view.lastSnapshot)
    }

    @Test
    fun `done hands the pages to the request and close drops them`() {
        // The page is put straight into the fake API, bypassing capture.
        api.pages += ScannerPageInfo(id = 1, imagePath = "/pages/1.jpg")

        presenter.onDoneClick()

        // takeResult consumes the result stored for the key; the page paths come back as file
        // URIs.
        assertEquals(listOf("file:///pages/1.jpg"), eventManager.takeResult("request")?.scannedUriList)
        assertTrue(api.pages.isEmpty())
        assertTrue(view.isClosed)

        api.pages += ScannerPageInfo(id = 2, imagePath = "/pages/2.jpg")
        // Close after a new page: no result is posted, and the fake's page list is still emptied.
        presenter.onCloseClick()
        assertNull(eventManager.takeResult("request"))
        assertTrue(api.pages.isEmpty())
    }

    /**
     * Keeps only the last value of each view call so the test can assert on it; opening the image
     * list is ignored.
     */
    private class RecordingView : DocumentScannerContract.View {
        var snapshotUri: String? = null
        var lastSnapshot: Pair<String, Int>? = null
        var error: Int? = null
        var isClosed = false

        override fun takeSnapshot(snapshotUri: String) { this.snapshotUri = snapshotUri }
        override fun showLastSnapshot(imagePath: String, pageCount: Int) { lastSnapshot = imagePath to pageCount }
        override fun showError(messageRes: Int) { error = messageRes }
        override fun closeScanner() { isClosed = true }
        override fun openScannedImageList() = Unit
    }
}
