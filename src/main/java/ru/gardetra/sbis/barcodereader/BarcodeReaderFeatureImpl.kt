/*
 * Implements the barcode reader feature by delegating: SettingsUtils answers the compatibility
 * check, the component from BarcodeReaderSingletonComponentProvider for the given context supplies
 * both event containers, and the scanner UI is offered either as a BarcodeCaptureActivity Intent
 * or as a DefaultScannerFragment. The class keeps no state of its own.
 */
package ru.gardetra.sbis.barcodereader

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcodereader.core.SettingsUtils
import ru.gardetra.sbis.barcodereader.view.BarcodeCaptureActivity
import ru.gardetra.sbis.barcodereader.view.DefaultScannerFragment

class BarcodeReaderFeatureImpl: BarcodeReaderFeature {

    override fun isDeviceCompatible() = SettingsUtils.isDeviceCompatible()

    override fun getBarcodeEventContainer(context: Context): BarcodeEventContainer {
        // Both container getters fetch the component through the same provider call, so any
        // sharing between them depends on that provider.
        val scannerComponent = BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(context)
        return scannerComponent.barcodeEventContainer()
    }

    override fun getBarcodeScanEventContainer(context: Context): BarcodeScanEventContainer {
        val scannerComponent = BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(context)
        return scannerComponent.barcodeScanEventContainer()
    }

    override fun createIntentBarcodeCaptureActivity(context: Context, params: BarcodeReaderParams): Intent {
        // Each call reads the clock anew, so two intents built from equal params still get
        // different time arguments unless made within one millisecond.
        return BarcodeCaptureActivity.createIntent(
            context,
            System.currentTimeMillis(),
            params
        )
    }

    override fun createBarcodeReaderHostFragment(params: BarcodeReaderParams): Fragment {
        return DefaultScannerFragment.newInstance(
            System.currentTimeMillis(),
            params
        )
    }

}
