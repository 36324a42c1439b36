/*
 * Performs navigation for the barcode screen. It embeds the reader host fragment and, once a code
 * has been handled, publishes the result to the parent fragment manager and closes the screen with
 * a back press. Results are sent as fixed string keys that the receiver must match exactly.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation

import android.os.Bundle
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.ProxyQrData
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.QrProcessor

/**
 * Менеджер навигации составной части экрана авторизации.
 *
 * @property fragment экран модуля.
 */
@FragmentScope
class BarcodeRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<BarcodeFragment>,
    private val fragment: BarcodeFragment,
    private val barcodeReaderFeature: BarcodeReaderFeature,
    private val resourceProvider: ResourceProvider,
    private val qrProcessor: QrProcessor,
) {

    /**
     * Publishes host and token under the result key BARCODE_SCANNED_RESULT, with the two values
     * stored under separate keys in the bundle.
     */
    fun sendBarcode(host: String, token: String) {
        // The block gets its fragment from the command runner rather than using the injected
        // field.
        commandRunner.runCommandSticky { fragment, _ ->
            val bundle = Bundle()
            bundle.putString("BARCODE_SCANNED_RESULT_HOST", host)
            bundle.putString("BARCODE_SCANNED_RESULT_TOKEN", token)
            fragment.parentFragmentManager.setFragmentResult("BARCODE_SCANNED_RESULT", bundle)
            // The result is set before the back press, so it is already registered with the parent
            // when the screen closes.
            fragment.requireActivity().onBackPressed()
        }
    }

    /**
     * Передать родителю данные прокси-сервера из QR-кода и закрыть сканер.
     * Данные могут быть null, если QR-код не разобран.
     */
    fun sendProxyBarcode(data: ProxyQrData?) {
        commandRunner.runCommandSticky { fragment, _ ->
            val bundle = Bundle()
            // A null value is still stored under the key, so the receiver finds the key with a
            // null parcelable.
            bundle.putParcelable("PROXY_BARCODE_SCANNED_DATA", data)
            fragment.parentFragmentManager.setFragmentResult("PROXY_BARCODE_SCANNED_RESULT", bundle)
            fragment.requireActivity().onBackPressed()
        }
    }

    fun showBarcodeReaderHostFragment() {
        // Replaces the content of the fragment's own root container. The reader starts after 300
        // ms with manual input off, flash and gallery icons hidden, and a toolbar message taken
        // from resources. The commit is asynchronous.
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.auth_common_barcode_fragment, barcodeReaderFeature.createBarcodeReaderHostFragment(
                BarcodeReaderParams(
                    manualInputStrategy = ManualInputStrategy.NONE,
                    startDelay = 300L,
                    toolbarMessage = resourceProvider.getString(R.string.auth_common_qr_message),
                    flashIconVisible = false,
                    galleryIconVisible = false
                )
            ))
            .commit()
    }

}
