/*
 * Handles taps on the scanner navigation widget and sends the scanned files to the Disk buffer.
 * With an intent provider, it subscribes to results for its request code and then starts the
 * scanner activity. Otherwise, with a wizard provider, it hides the FABs and launches the wizard
 * in the content container, and shows them again on any result. On either path, a non-empty URI
 * list is passed to addToBufferUseCase in a main-scope coroutine. On construction it also takes
 * any result already stored for the request code, and dispose tears down both the Rx subscription
 * and the coroutine scope.
 */
package ru.gardetra.sbis.disk_main_screen_addon

import android.view.View

import io.reactivex.disposables.SerialDisposable

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.navigation.view.widget.ScannerWidget
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.scanner_decl.ScannerWizardProvider
import ru.gardetra.sbis.scanner_decl.api.ScannerWizardStrategy
import ru.gardetra.sbis.scanner_decl.result.ScannerResult.Complete
import ru.gardetra.sbis.scanner_decl.result.ScannerWizardKey

/**
 * Класс, содержащий логику по нажатию на сканер, а также установку его результата.
 *
 * @property mainScreen Корневой контейнер приложения, предоставляющий данные об окружении.
 * @property scannerIntentProvider Провайдер для получения интента вызова сканера.
 * @property scannerWizardProvider Провайдер мастера сканирования.
 * @property addToBufferUseCase UseCase для добавления файлов в буфер.
 */
internal class DiskScannerWidgetClickListener(
    private val mainScreen: ConfigurableMainScreen,
    private val scannerIntentProvider: ScannerIntentProvider?,
    private val scannerWizardProvider: ScannerWizardProvider?,
    private val addToBufferUseCase: AddToBufferUseCase,
) : ScannerWidget.ScannerWidgetClickListener {
    /**
     * A SerialDisposable holds only the latest subscription, and set() disposes the previous one,
     * so repeated taps never stack subscriptions.
     */
    private val disposable = SerialDisposable()
    /**
     * The scope is cancelled in dispose, which also cancels any buffer additions still running.
     */
    private val scope = MainScope()

    init {
        // This delivers a result that became available before this listener existed; a null result
        // is skipped.
        scannerIntentProvider?.getResult(REQUEST_SCANNER_CODE)?.let { onScannerResult(it) }
    }

    private fun changeFabsVisibility(isVisible: Boolean) {
        // The extra FAB container is optional, so only the main FAB is certain to change.
        mainScreen.environment.contentContainer.bottomBarProvider.mainFab.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        mainScreen.environment.contentContainer.bottomBarProvider.extraFabContainer?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun onScannerResult(scannerResult: ScannerResult) {
        // Results for other request codes are ignored, and an empty URI list adds nothing.
        if (scannerResult.requestCode == REQUEST_SCANNER_CODE && scannerResult.scannedUriList.isNotEmpty()) {
            scope.launch {
                addToBufferUseCase.addFilesToBuffer(scannerResult.scannedUriList)
            }
        }
    }

    /**
     * This ScannerResult comes from the scanner_decl package and is a different type from the
     * edo_decl result handled above. Only Complete triggers an addition.
     */
    private fun onScannerWizardResult(scannerResult: ru.gardetra.sbis.scanner_decl.result.ScannerResult) {
        if (scannerResult is Complete && scannerResult.scannedUriList.isNotEmpty()) {
            scope.launch {
                addToBufferUseCase.addFilesToBuffer(scannerResult.scannedUriList)
            }
        }
        // This runs for every wizard outcome, including cancellation, and undoes the hide done in
        // onIconClicked.
        changeFabsVisibility(true)
    }

    override fun dispose() {
        disposable.dispose()
        scope.cancel()
    }

    /**
     * Only the Rx subscription's state is reported; the coroutine scope is not checked.
     */
    override fun isDisposed(): Boolean {
        return disposable.isDisposed
    }

    override fun onIconClicked() {
        // The wizard branch runs only when the intent provider is null, because the intent branch
        // always yields Unit.
        scannerIntentProvider?.let {
            // The subscription is set before the activity starts so that the returned result is
            // observed.
            disposable.set(it.scannerResultObservable(REQUEST_SCANNER_CODE).subscribe { result ->
                onScannerResult(result)
            })
            val intent = it.getScannerActivityIntent(
                mainScreen.environment.host.context, REQUEST_SCANNER_CODE
            )
            mainScreen.environment.menu.sideMenu?.drawerLayout?.close()
            mainScreen.environment.host.fragmentActivity.startActivity(intent)
        } ?: scannerWizardProvider?.let {
            mainScreen.environment.menu.sideMenu?.drawerLayout?.close()
            // Without a host fragment, nothing is launched and the FABs stay visible.
            mainScreen.environment.host.hostFragment?.let { fragment ->
                changeFabsVisibility(false)
                // The callback is registered under a key built from the request code, and the
                // wizard then opens in the content container with the Docs strategy.
                it.registerForScannerResult(
                    fragment, ScannerWizardKey(REQUEST_SCANNER_CODE), ::onScannerWizardResult
                ).launch(
                    mainScreen.environment.contentContainer.containerId, SCANNER_TAG,
                    ScannerWizardStrategy.Docs()
                )
            }
        }

    }

    companion object {
        /**
         * The same code ties together the intent, the result observable, the pending-result lookup
         * and the wizard key.
         */
        const val REQUEST_SCANNER_CODE = "DiskScannerWidget.REQUEST_SCANNER_CODE"
        const val SCANNER_TAG = "DiskScannerWidget.REQUEST_SCANNER_TAG"
    }
}
