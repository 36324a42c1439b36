package ru.gardetra.sbis.crypto_operation.features.activation.base

import ru.gardetra.sbis.cryptography.generated.NfcData

/**
 * Для классов, содержащий информации карты NFC.
 */
interface NfcDataHolder {

    /**
     * Информация карты NFC.
     */
    val nfcData: NfcData?
}
