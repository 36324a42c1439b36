/*
 * Connects other modules to the document scanner. It builds the intent that opens the scanner
 * screen for a request code, and returns results for that same code from the event manager, either
 * as an `Observable` or as a single read. The same request code ties the launch to its results.
 */
package ru.gardetra.sbis.scanner

import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult
import ru.gardetra.sbis.scanner.data.ScannerEventManager
import ru.gardetra.sbis.scanner.ui.DocumentScannerActivity

/**
 * Запуск экрана сканера документов и выдача его результатов через [eventManager].
 */
internal class ScannerIntentProviderImpl(private val eventManager: ScannerEventManager) : ScannerIntentProvider {

    override fun getScannerActivityIntent(context: Context, requestCode: String): Intent =
        DocumentScannerActivity.newIntent(context, requestCode)

    override fun scannerResultObservable(requestCode: String): Observable<ScannerResult> =
        eventManager.observeResults(requestCode)

    override fun getResult(requestCode: String): ScannerResult? = eventManager.takeResult(requestCode)
}
