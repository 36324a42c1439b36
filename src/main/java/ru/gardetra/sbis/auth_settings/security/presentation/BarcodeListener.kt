/*
 * Forwards the text of scanned barcodes to a callback while its lifecycle owner is started. The
 * scan event container is looked up lazily from the plugin's barcode provider. onStart attaches
 * the listener and onStop detaches it. onDestroy unregisters this observer from the owner.
 */
package ru.gardetra.sbis.auth_settings.security.presentation

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer

class BarcodeListener(
        appContext: Context,
        val qrScanned: (String) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Null when no barcode provider is registered, which makes onStart and onStop do nothing.
     */
    private val barcodeEventContainer: BarcodeScanEventContainer? by lazy {
        AuthSettingsPlugin.barcodeFeatureProvider?.get()
            ?.getBarcodeScanEventContainer(appContext)
    }

    /**
     * Lazy, so the same listener instance is set on every start.
     */
    private val qrListener by lazy {
        object : BarcodeScanEventContainer.Listener {
            /**
             * Only the barcode's display value reaches the callback.
             */
            override fun onBarcodeEvent(barcode: Barcode) = qrScanned(barcode.displayValue)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        barcodeEventContainer?.setListener(qrListener)
    }

    override fun onStop(owner: LifecycleOwner) {
        barcodeEventContainer?.setListener(null)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
