/*
 * Runs the scanner presenter and the scanned-image list presenter on one shared fake API, so the
 * pages captured on the scanner screen are the ones the list presenter shows. The scanner part
 * checks that the last-snapshot thumbnail opens the list only once pages exist. The list part
 * checks the order of the items, and that an item click opens an item by position. It also checks
 * how checkbox and item clicks build the checked set, and that done hands back only the checked
 * pages when a network is active. Connectivity is toggled through Robolectric's
 * ConnectivityManager shadow on the same application that NetworkUtils is built with.
 */
package ru.gardetra.sbis.scanner.ui.scannedimagelist

import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.scanner.FakeScannerApi
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.data.DocumentScannerService
import ru.gardetra.sbis.scanner.data.ScannerEventManager
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper
import ru.gardetra.sbis.scanner.generated.CornerCoordinates
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.ui.DocumentScannerContract
import ru.gardetra.sbis.scanner.ui.DocumentScannerPresenter
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import java.io.File

/**
 * От снимков к списку страниц: снятые страницы попадают в список, нажатие открывает просмотр,
 * "Готово" отдает запустившему сканер отмеченные страницы (без отметок - все), но не без сети.
 */
@RunWith(RobolectricTestRunner::class)
class ScannedImageListPresenterTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * Corners preset to a unit square, so every capture in this test counts as a found document.
     */
    private val api = FakeScannerApi().apply {
        documentCorners = arrayListOf(CornerCoordinates(0f, 0f), CornerCoordinates(1f, 0f), CornerCoordinates(1f, 1f), CornerCoordinates(0f, 1f))
    }
    /**
     * One provider is shared by the scanner service, both page interactors and the list
     * interactor, so all of them see the same pages.
     */
    private val apiProvider = DependencyProvider.create<ScannerApi> { api }
    /**
     * The same wrapper serves capture, image mapping and results. It returns a file for any URI
     * and one byte for any URL, so reading never fails.
     */
    private val files = object : UriWrapper {
        override fun getFileByUriString(uri: String): File? = File("/")
        override fun generateSnapshotStringUri(): String = "content://snapshot"
        override fun getByteArrayForUrl(url: String): ByteArray? = byteArrayOf(1)
    }
    private val eventManager = ScannerEventManager()

    @Test
    fun `captured pages reach the list, open from it, and done hands the checked ones back only when online`() {
        val scannerView = ScannerView()
        val scanner = DocumentScannerPresenter(
            DocumentScannerService(apiProvider, CornerPointListMapper()),
            ScannerPageInteractor(apiProvider),
            files,
            ScannerResultSupplier("request", files, eventManager)
        ).also { it.attachView(scannerView) }
        // With no pages yet, a click on the last snapshot must not open the list.
        scanner.onLastSnapshotClick()
        assertFalse(scannerView.isListOpened)
        // The list items below expect the fake to store these two captures as ids 1 and 2 with
        // paths /pages/1.jpg and /pages/2.jpg.
        repeat(2) {
            scanner.onSnapshotClick()
            scanner.onSnapshotTaken(true)
        }
        scanner.onLastSnapshotClick()
        assertTrue(scannerView.isListOpened)

        val listView = ListView()
        // A fresh presenter; attaching the view is expected to show the stored pages at once, with
        // nothing checked.
        val list = ScannedImageListPresenter(
            ScannedImageListInteractor(apiProvider, ScannedImageModelMapper(files), ScannerPageInteractor(apiProvider), FileInteractor(application), SbisExternalStorage()),
            ObservableCheckCountHelper(),
            NetworkUtils(application),
            ScannerResultSupplier("request", files, eventManager)
        ).also { it.attachView(listView) }
        // assertEquals needs these to equal the items the presenter builds from page id and file
        // URI.
        val first = ScannedImageListItem(1, "file:///pages/1.jpg")
        val second = ScannedImageListItem(2, "file:///pages/2.jpg")
        assertEquals(listOf(first, second), listView.images)

        // With nothing checked, an item click opens the image; second sits at position 1.
        list.onItemClick(second)
        assertEquals(1, listView.openedPosition)

        // Once any item is checked, an item click toggles that item's check instead of opening it,
        // so first joins the set. The checkbox click on first then removes it again.
        list.onCheckboxClick(second)
        list.onItemClick(first)
        assertEquals(setOf(first, second), listView.checked)
        list.onCheckboxClick(first)
        assertEquals(setOf(second), listView.checked)

        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivityManager.activeNetworkInfo
        // Without an active network, done must show the offline message, post no result and keep
        // both pages.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        list.onDoneClick()
        assertEquals(R.string.scanner_save_scanned_docs_offline_error, listView.message)
        assertNull(eventManager.takeResult("request"))
        assertEquals(2, api.pages.size)

        // Restores the network info saved before going offline.
        shadowOf(connectivityManager).setActiveNetworkInfo(network)
        list.onDoneClick()
        // Only the checked second page is handed back; then the fake's pages are cleared and the
        // list closes.
        assertEquals(listOf("file:///pages/2.jpg"), eventManager.takeResult("request")?.scannedUriList)
        assertTrue(api.pages.isEmpty())
        assertTrue(listView.isClosed)
    }

    private class ScannerView : DocumentScannerContract.View {
        var isListOpened = false

        override fun takeSnapshot(snapshotUri: String) = Unit
        override fun showLastSnapshot(imagePath: String, pageCount: Int) = Unit
        override fun showError(messageRes: Int) = Unit
        override fun closeScanner() = Unit
        override fun openScannedImageList() { isListOpened = true }
    }

    /**
     * showImages copies the checked set, so later changes to the passed set cannot alter the
     * recorded value.
     */
    private class ListView : ScannedImageListContract.View {
        var images: List<ScannedImageListItem> = emptyList()
        var checked: Set<ScannedImageListItem> = emptySet()
        var openedPosition: Int? = null
        var message: Int? = null
        var isClosed = false

        override fun showImages(images: List<ScannedImageListItem>, checked: Set<ScannedImageListItem>) {
            this.images = images
            this.checked = checked.toSet()
        }
        override fun openImage(position: Int) { openedPosition = position }
        override fun showMessage(messageRes: Int) { message = messageRes }
        override fun closeScanner() { isClosed = true }
    }
}
