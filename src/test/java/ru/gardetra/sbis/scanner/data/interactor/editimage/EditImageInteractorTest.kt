/*
 * Checks page cropping and rotation through EditImageInteractor and ViewImagePresenter against
 * FakeScannerApi, which starts with pages 1 and 2 and records each crop and rotate. editPage crops
 * by the given points as scanner corners, then rotates by the scanner angle its rotation maps to,
 * except for NONE. The presenter keeps one rotation per shown page, turning it left on each rotate
 * click. Rotations reach the pages only on done, close drops them, and a rotation that fails stays
 * until the next done. RecordingView keeps the shown rotation fields and counts close calls.
 */
package ru.gardetra.sbis.scanner.data.interactor.editimage

import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.scanner.FakeScannerApi
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor
import ru.gardetra.sbis.scanner.data.mapper.CornerCoordinatesListMapper
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper
import ru.gardetra.sbis.scanner.data.model.Rotation
import ru.gardetra.sbis.scanner.generated.CornerCoordinates
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImagePresenter
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import java.io.File

/**
 * Обрезка и поворот страниц: рамка уходит сканеру углами исходного изображения, поворот влево - его углом;
 * повороты при просмотре копятся по страницам и доходят до них только при уходе с сохранением;
 * поворот, который не удалось применить, остается до следующей попытки.
 */
@RunWith(RobolectricTestRunner::class)
class EditImageInteractorTest {

    /**
     * The presenter tests expect page 1 at position 0 and page 2 at position 1.
     */
    private val api = FakeScannerApi().apply {
        pages += ScannerPageInfo(id = 1, imagePath = "/pages/1.jpg")
        pages += ScannerPageInfo(id = 2, imagePath = "/pages/2.jpg")
    }
    private val apiProvider = DependencyProvider.create<ScannerApi> { api }
    /**
     * Every URI resolves to the root directory, so file lookups never return null.
     */
    private val files = object : UriWrapper {
        override fun getFileByUriString(uri: String): File? = File("/")
        override fun generateSnapshotStringUri(): String = ""
        override fun getByteArrayForUrl(url: String): ByteArray? = null
    }
    /**
     * JUnit makes a new instance per test method, so each test starts with a fresh fake and an
     * empty operations list.
     */
    private val interactor = EditImageInteractor(CornerCoordinatesListMapper(), files, apiProvider)

    @Test
    fun `an edit crops by the frame of the original image, then turns left by the scanner angle of the rotation`() {
        // Turning left steps NONE, LEFT_90, LEFT_180, LEFT_270 and back to NONE, the order the
        // click counts below rely on.
        assertEquals(
            listOf(Rotation.LEFT_90, Rotation.LEFT_180, Rotation.LEFT_270, Rotation.NONE),
            generateSequence(Rotation.NONE.rotateLeft()) { it.rotateLeft() }.take(4).toList()
        )

        // LEFT_270 maps to ROTATE_90_CLOCKWISE after the crop. The NONE edit below only crops, and
        // an empty point list still crops, with an empty rectangle.
        interactor.editPage(1, Rotation.LEFT_270, listOf(PointF(1f, 2f), PointF(3f, 4f)))
        interactor.editPage(2, Rotation.NONE, listOf(PointF(5f, 6f)))
        interactor.editPage(2, Rotation.LEFT_90, emptyList())
        interactor.editPage(2, Rotation.LEFT_180, emptyList())

        assertEquals(
            listOf(
                "crop 1 ${arrayListOf(CornerCoordinates(1f, 2f), CornerCoordinates(3f, 4f))}",
                "rotate 1 ROTATE_90_CLOCKWISE",
                "crop 2 ${arrayListOf(CornerCoordinates(5f, 6f))}",
                "crop 2 []",
                "rotate 2 ROTATE_90_COUNTERCLOCKWISE",
                "crop 2 []",
                "rotate 2 ROTATE_180"
            ),
            api.operations
        )
    }

    @Test
    fun `turns made while viewing reach their pages on done and are dropped on close`() {
        val images = ScannedImageListInteractor(
            apiProvider, ScannedImageModelMapper(files), ScannerPageInteractor(apiProvider),
            FileInteractor(RuntimeEnvironment.getApplication()), SbisExternalStorage()
        )
        val view = RecordingView()
        val presenter = ViewImagePresenter(interactor, images).also { it.attachView(view) }

        presenter.onRotateButtonClick()
        presenter.onRotateButtonClick()
        presenter.onPageSelected(1)
        presenter.onRotateButtonClick()
        // Two clicks on position 0 give LEFT_180, and one click on position 1 gives LEFT_90.
        assertEquals(listOf(Rotation.LEFT_180, Rotation.LEFT_90), view.rotations)
        presenter.onCloseButtonClick()
        // Close applied none of the three turns.
        assertTrue(api.operations.isEmpty())

        presenter.attachView(view)
        // The expected result needs each page turned once. So after close, rotations start from
        // NONE again, and position 1 is still selected, which makes this click turn page 2.
        presenter.onRotateButtonClick()
        presenter.onPageSelected(0)
        presenter.onRotateButtonClick()
        presenter.onDoneButtonClick()
        assertEquals(setOf("rotate 2 ROTATE_90_COUNTERCLOCKWISE", "rotate 1 ROTATE_90_COUNTERCLOCKWISE"), api.operations.toSet())
        // Two records, both rotates, show that done issues no crops.
        assertEquals(2, api.operations.size)
        // One close comes from the close button and one from done.
        assertEquals(2, view.closeCount)
    }

    @Test
    fun `a turn that failed on done is kept and reaches its page on the next done`() {
        val images = ScannedImageListInteractor(
            apiProvider, ScannedImageModelMapper(files), ScannerPageInteractor(apiProvider),
            FileInteractor(RuntimeEnvironment.getApplication()), SbisExternalStorage()
        )
        val view = RecordingView()
        val presenter = ViewImagePresenter(interactor, images).also { it.attachView(view) }
        presenter.onRotateButtonClick()
        presenter.onPageSelected(1)
        presenter.onRotateButtonClick()

        // Without page 2 in the fake, its rotate lookup throws on done.
        val page2 = api.pages.removeAt(1)
        presenter.onDoneButtonClick()
        // A failed rotation keeps the screen open.
        assertEquals(0, view.closeCount)
        api.pages += page2
        // This done rotates only page 2, because page 1's turn was applied on the first done and
        // is not repeated.
        presenter.onDoneButtonClick()

        assertEquals(listOf("rotate 1 ROTATE_90_COUNTERCLOCKWISE", "rotate 2 ROTATE_90_COUNTERCLOCKWISE"), api.operations)
        assertEquals(1, view.closeCount)
    }

    /**
     * Keeps the rotation fields passed to showImages; rotations reads their values at the moment
     * it is called.
     */
    private class RecordingView : ViewImageContract.View {
        private var shown: List<androidx.databinding.ObservableField<Rotation>> = emptyList()
        val rotations get() = shown.map { it.get() }
        var closeCount = 0

        override fun showImages(images: List<ScannedImageListItem>, rotations: List<androidx.databinding.ObservableField<Rotation>>, position: Int) {
            shown = rotations
        }
        override fun showMessage(messageRes: Int) = Unit
        override fun openEditImage(pageId: Int) = Unit
        override fun openScanner() = Unit
        /**
         * Tests compare this count against the expected number of closes.
         */
        override fun close() { closeCount++ }
    }
}
