package ru.gardetra.sbis.crypto_operation.features.nfc.mvi

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.base.models.StateEvent
import ru.gardetra.sbis.cryptography.generated.NfcData

/**
 * Lifecycle-bound events of the NFC interface
 */
internal sealed interface NfcEvent : LifecycleBoundEvent {
    /**
     * One-shoting event for NFC Card found
     *
     * @param certificate - some certificate data from card
     */
    data class Found(val certificate: NfcCertificate) : NfcEvent, LifecycleBoundEvent.WhenResumed

    /**
     * One-shoting event for NFC Card lost
     */
    data object NotFound : NfcEvent, LifecycleBoundEvent.WhenResumed

    /**
     * One-shoting event for NFC data passing
     *
     * @param data - NFC data
     */
    data class AccessRequested(val data: NfcData) : NfcEvent,
        StateEvent.Process, LifecycleBoundEvent.WhenResumed

    /**
     * One-shoting event for NFC release
     */
    data object ReleaseRequested : NfcEvent, LifecycleBoundEvent.WhenStarted

    /**
     * One-shoting event for NFC status passing
     *
     * @param isEnabled - NFC status: on or off
     */
    data class StatusReceived(val isEnabled: Boolean) : NfcEvent, LifecycleBoundEvent.WhenResumed
}
