/*
 * A ViewModelProvider factory that builds NfcMediaComponentImpl with the owner and the device's
 * default NFC adapter, which may be null.
 */
package ru.gardetra.sbis.certificate_nfc_access.component

import android.nfc.NfcAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.common.util.getAppContext

internal class NfcMediaComponentViewModelFactory(
    private val storeOwner: ViewModelStoreOwner
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so this factory should only be used to request NfcMediaComponentImpl.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NfcMediaComponentImpl(
            storeOwner,
            NfcAdapter.getDefaultAdapter(storeOwner.getAppContext())
        ) as T

}
