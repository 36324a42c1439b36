package ru.gardetra.sbis.crypto_operation.features.nfc.mvi

import ru.gardetra.sbis.crypto_common.models.Message
import ru.gardetra.sbis.cryptography.generated.NfcData

/**
 * Messages handled by the NFC reducer
 */
internal sealed interface NfcMessage : Message {
    /**
     * Message for keeping NFC data
     *
     * @property data - some certificate data from NFC card
     */
    class KeepData(val data: NfcData?) : NfcMessage

    /**
     * Message for reset state
     */
    object Reset : NfcMessage
}
