package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

/**
 * Exhaustive when: a new event won't compile until it is mapped to an intent.
 */
private fun NfcMediaEvent.toIntent(): NfcMediaIntent {
    return when (this) {
        is NfcMediaEvent.DataRequested -> NfcMediaIntent.ReadData(params)
        is NfcMediaEvent.NfcStatusRead -> NfcMediaIntent.HandleNfcStatus(status)
        is NfcMediaEvent.AndroidIntentReceived -> NfcMediaIntent.HandleAndroidIntent(intent)
        is NfcMediaEvent.CancelPressed -> NfcMediaIntent.Dismiss
    }
}
