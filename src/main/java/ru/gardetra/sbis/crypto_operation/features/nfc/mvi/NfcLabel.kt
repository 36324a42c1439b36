package ru.gardetra.sbis.crypto_operation.features.nfc.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.cryptography.generated.NfcData

/**
 * Labels published by the NFC MVI store
 */
internal interface NfcLabel : Label {
    /**
     * Label for release of receiving data from NFC
     */
    data object Release : NfcLabel

    /**
     * Label for checking the current NFC status
     */
    data object CheckStatus : NfcLabel

    /**
     * Label for transferring certificate and card data
     *
     * @property data - NFC data
     */
    data class Show(val data: NfcData) : NfcLabel
}
