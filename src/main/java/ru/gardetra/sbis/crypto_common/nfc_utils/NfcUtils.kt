/*
 * Reads the device's default NFC adapter and maps it to an NfcStatus, and checkIfNfcEnabled is
 * true only for NFC_ENABLED.
 */
package ru.gardetra.sbis.crypto_common.nfc_utils

import android.content.Context
import android.nfc.NfcAdapter

/** Проверяет работоспособность NFC на устройстве. */
fun Context.checkIfNfcEnabled(): Boolean = getNfcStatus() == NfcStatus.NFC_ENABLED

/** Возвращает статус NFC на устройстве. */
fun Context.getNfcStatus(): NfcStatus {
    val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
    return when {
        // The null case is tested first, so isEnabled is only read on an existing adapter.
        nfcAdapter == null -> NfcStatus.NFC_ABSENT
        !nfcAdapter.isEnabled -> NfcStatus.NFC_DISABLED
        else -> NfcStatus.NFC_ENABLED
    }
}
