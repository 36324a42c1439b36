package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import android.content.Intent
import android.nfc.NfcAdapter
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent

/**
 * Any of the three NFC discovery actions counts as detection; a null action gives false.
 */
private fun Intent.isNfcMediaDetected(): Boolean = action in listOf(
    NfcAdapter.ACTION_NDEF_DISCOVERED,
    NfcAdapter.ACTION_TAG_DISCOVERED,
    NfcAdapter.ACTION_TECH_DISCOVERED
)

private fun NfcMediaSyncEvent.isSuccess(): Boolean = this is NfcMediaSyncEvent.CertificatesRead
