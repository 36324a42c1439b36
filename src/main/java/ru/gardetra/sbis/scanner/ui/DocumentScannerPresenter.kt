/*
 * Drives the scanner's camera screen. Each snapshot tap starts the native scan session if it has
 * not started yet, generates a new snapshot URI and asks the view to capture into it. The capture
 * result is then loaded, checked for a document contour and added as a page. The URI is held in
 * pendingSnapshotUri between onSnapshotClick and onSnapshotTaken, so a result is handled only
 * after a click asked for it. Done hands all pages to the result supplier and then deletes them;
 * close deletes them without handing them over.
 */
package ru.gardetra.sbis.scanner.ui

import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.data.DocumentScannerService
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor

/**
 * Презентер экрана сканера документов: снимки камеры становятся страницами, найденными нативным сканером.
 */
class DocumentScannerPresenter(
    private val scannerService: DocumentScannerService,
    private val pageInteractor: ScannerPageInteractor,
    private val uriWrapper: UriWrapper,
    private val resultSupplier: ScannerResultSupplier
) : AbstractBasePresenter<DocumentScannerContract.View, Any>(null), DocumentScannerContract.Presenter {

    /**
     * Ensures startScan runs only on the first snapshot, not on attach; nothing here resets it, so
     * later snapshots reuse the same session.
     */
    private var isScanStarted = false
    private var pendingSnapshotUri: String? = null

    override fun onSnapshotClick() {
        if (!isScanStarted) {
            scannerService.startScan()
            isScanStarted = true
        }
        val snapshotUri = uriWrapper.generateSnapshotStringUri()
        pendingSnapshotUri = snapshotUri
        mView?.takeSnapshot(snapshotUri)
    }

    override fun onSnapshotTaken(isTaken: Boolean) {
        // A result with no pending URI, such as a repeated or unrequested callback, is ignored.
        // The URI is cleared before isTaken is checked, so a failed capture also consumes it.
        val snapshotUri = pendingSnapshotUri ?: return
        pendingSnapshotUri = null
        if (!isTaken) return
        val image = uriWrapper.getByteArrayForUrl(snapshotUri)
        if (image == null) {
            mView?.showError(R.string.scanner_image_loading_error)
            return
        }
        // An empty corner list means the scanner found no document contour in the image, so no
        // page is added.
        if (scannerService.findDocumentCorners(image).isEmpty()) {
            mView?.showError(R.string.scanner_invalid_contour_error)
            return
        }
        val page = try {
            scannerService.addPage(image)
        } catch (e: Exception) {
            mView?.showError(R.string.scanner_image_processing_error)
            return
        }
        // Prefers the cropped image and falls back to the original when the cropped path is empty.
        // The count is read after addPage, so the first page shows 1.
        mView?.showLastSnapshot(page.imageCroppedPath.ifEmpty { page.imagePath }, pageInteractor.getPages().size)
    }

    override fun onLastSnapshotClick() {
        if (pageInteractor.getPages().isNotEmpty()) mView?.openScannedImageList()
    }

    override fun onDoneClick() {
        // Pages are read for the result before deleteAllPages removes them on the next line.
        resultSupplier.supplyResult(pageInteractor.getPages())
        pageInteractor.deleteAllPages()
        mView?.closeScanner()
    }

    override fun onCloseClick() {
        pageInteractor.deleteAllPages()
        mView?.closeScanner()
    }
}
