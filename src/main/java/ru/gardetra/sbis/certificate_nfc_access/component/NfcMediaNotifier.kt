/*
 * Lets the NFC fragment receive cancel, NFC status and request streams and push read results back
 * to the component.
 */
package ru.gardetra.sbis.certificate_nfc_access.component

import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.certificate_nfc_access.domain.models.NfcRequestParams
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent

/**
 * Контракт управления событиями, необходимыми для фрагмента чтения NFC.
 */
interface NfcMediaNotifier {
    fun getCancelEvent(): SharedFlow<Unit>
    fun getNfcStatusEvent(): SharedFlow<Boolean>
    fun getRequestEvent(): SharedFlow<NfcRequestParams>
    /**
     * Called by the fragment and re-emitted to observers of the component's events.
     */
    fun onNfcEvent(event: NfcMediaSyncEvent)
}
