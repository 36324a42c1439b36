package ru.gardetra.sbis.crypto_operation.features.nfc.mvi

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate
import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.cryptography.generated.NfcData

/**
 * Intents accepted by the NFC MVI store
 */
internal interface NfcIntent : Intent {
    /**
     * Intent for NFC Card found
     *
     * @property certificate - some certificate data from card
     */
    class HandleFound(val certificate: NfcCertificate) : NfcIntent

    /**
     * Intent for NFC Card lost
     */
    object HandleNotFound : NfcIntent

    /**
     * Intent for NFC data passing
     *
     * @property data - NFC data
     */
    class HandleRequest(val data: NfcData) : NfcIntent

    /**
     * Intent for NFC release
     */
    object HandleReleaseRequest : NfcIntent

    /**
     * Intent for reset NFC
     */
    object HandleResetRequest : NfcIntent

    /**
     * Intent for NFC status passing
     *
     * @property isEnabled - NFC status: on or off
     */
    class HandleStatus(val isEnabled: Boolean) : NfcIntent
}
