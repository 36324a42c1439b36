/*
 * Adds a scan-document option to the task attachment helper. Picking it makes a new random request
 * id, subscribes to scanner results for that id, and then asks the view to open the scanner with
 * it. Scanned URIs go to onFilesAttached. Every other menu item goes to the base class.
 */
package ru.gardetra.sbis.tasks.ui.common.attachment

import io.reactivex.disposables.SerialDisposable

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult

import timber.log.Timber

class DraftAttachmentPresenterHelper @Inject constructor(
    fileUriUtil: FileUriUtil,
    resourceProvider: ResourceProvider,
    items: List<@JvmSuppressWildcards MediaOption>,
    private val scannerIntentProvider: ScannerIntentProvider
) : TaskAttachmentPresenterHelper(fileUriUtil, resourceProvider, items) {

    /**
     * Holds at most one scanner subscription; each set() call disposes the previous one, so
     * repeated scans never stack observers.
     */
    private val scannerResultDisposable = SerialDisposable()

    private fun onScannerResult(scannerResult: ScannerResult) {
        onFilesAttached(scannerResult.scannedUriList, 0)
    }

    private fun startScanner() {
        val requestId = UUID.randomUUID().toString()
        val scannerResultObservable = scannerIntentProvider.scannerResultObservable(requestId)
        scannerResultDisposable.set(
            scannerResultObservable.subscribe(
                { result -> onScannerResult(result) },
                { error -> Timber.e(error) }
            )
        )
        // When mView is null the scanner is not opened, but the subscription set above stays
        // active.
        mView?.startScanner(scannerIntentProvider, requestId)
    }

    override fun onBottomMenuItemClick(item: MediaOption) = if (item == MediaOption.SCAN_DOCUMENT) {
        startScanner()
    } else {
        super.onBottomMenuItemClick(item)
    }
}
