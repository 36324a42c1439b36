package ru.gardetra.sbis.crypto_operation.features.nfc.mvi

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.State
import ru.gardetra.sbis.cryptography.generated.NfcData

/**
 * State for NFC interface
 */
@Parcelize
data class NfcState(
    /**
     * Certificate data from NFC card
     */
    val data: NfcData? = null
) : State
