/*
 * A ViewModel that relays NFC media requests between callers and a headless fragment. Callers use
 * read, waitForMedia and cancel to emit request and cancel events. The fragment collects these
 * through NfcMediaNotifier and reports results back via onNfcEvent, which callers observe on
 * events. Every emit is launched in viewModelScope, so these calls return without waiting for a
 * listener.
 */
package ru.gardetra.sbis.certificate_nfc_access.component

import android.nfc.NfcAdapter
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_nfc_access.domain.models.NfcRequestParams
import ru.gardetra.sbis.certificate_nfc_access.ui.NfcMediaFragment
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.common.util.getFragmentManager
import ru.gardetra.sbis.crypto_common.models.Thumbprint

/**
 * Реализация работы с доступом к носителям NFC.
 */
internal class NfcMediaComponentImpl(
    storeOwner: ViewModelStoreOwner,
    private val nfcAdapter: NfcAdapter?
) : ViewModel(), NfcMediaComponent, NfcMediaNotifier {

    /**
     * Created without replay or buffer: an emit with no active collector is dropped, so the
     * fragment must be collecting before requests arrive.
     */
    private val _requestEvent = MutableSharedFlow<NfcRequestParams>()
    private val _nfcStatusEvent = MutableSharedFlow<Boolean>()
    private val _cancelEvent = MutableSharedFlow<Unit>()
    private val _nfcMediaEvent = MutableSharedFlow<NfcMediaSyncEvent>()

    init {
        initNfcMediaFragment(storeOwner.getFragmentManager())
    }

    /**
     * Инициализация фрагмента, для получения событий от устройства считывания
     */
    private fun initNfcMediaFragment(fragmentManager: FragmentManager) {
        // Looks the fragment up by tag so it is added only once per FragmentManager, even when
        // this ViewModel is created again for the same owner.
        val nfcMediaFragment = fragmentManager.findFragmentByTag(NFC_MEDIA_FRAGMENT_TAG) as? NfcMediaFragment
        if (nfcMediaFragment == null) {
            // commitAllowingStateLoss lets the add go through after the owner's state is saved,
            // but that add may be lost if the state is restored.
            fragmentManager.beginTransaction()
                .add(NfcMediaFragment.create(), NFC_MEDIA_FRAGMENT_TAG)
                .commitAllowingStateLoss()
        }
    }

    override fun getCancelEvent(): SharedFlow<Unit> = _cancelEvent
    override fun getNfcStatusEvent(): SharedFlow<Boolean> = _nfcStatusEvent
    override fun getRequestEvent(): SharedFlow<NfcRequestParams> = _requestEvent
    override val events: SharedFlow<NfcMediaSyncEvent> get() = _nfcMediaEvent

    override fun checkIfNfcEnabled(): Boolean {
        // A null adapter, for example on a device without NFC hardware, counts as disabled. The
        // result is both returned and broadcast to the fragment.
        val isNfcEnabled = nfcAdapter?.isEnabled ?: false
        viewModelScope.launch { _nfcStatusEvent.emit(isNfcEnabled) }
        return isNfcEnabled
    }

    override fun read(nfcProviderType: NfcProviderType, thumbprint: String) {
        viewModelScope.launch {
            _requestEvent.emit(NfcRequestParams(nfcProviderType, Thumbprint(thumbprint)))
        }
    }

    /**
     * Same as the two-argument read, but it also passes the flag that asks for the UI to be hidden
     * after a successful read.
     */
    override fun read(
        nfcProviderType: NfcProviderType,
        thumbprint: String,
        isHideOnSuccessRequired: Boolean
    ) {
        viewModelScope.launch {
            _requestEvent.emit(NfcRequestParams(nfcProviderType, Thumbprint(thumbprint), isHideOnSuccessRequired))
        }
    }

    /**
     * Sends request parameters with only the provider type, which means waiting for a carrier
     * without a certificate thumbprint.
     */
    override fun waitForMedia(nfcProviderType: NfcProviderType) {
        viewModelScope.launch {
            _requestEvent.emit(NfcRequestParams(nfcProviderType))
        }
    }

    override fun cancel() {
        viewModelScope.launch { _cancelEvent.emit(Unit) }
    }

    override fun onNfcEvent(event: NfcMediaSyncEvent) {
        viewModelScope.launch { _nfcMediaEvent.emit(event) }
    }

    override fun onCleared() {
        // Cancels any emits still pending, so events queued after clearing are not delivered.
        viewModelScope.cancel()
        super.onCleared()
    }

    private companion object {
        const val NFC_MEDIA_FRAGMENT_TAG = "NFC_MEDIA_FRAGMENT_TAG"
    }
}
