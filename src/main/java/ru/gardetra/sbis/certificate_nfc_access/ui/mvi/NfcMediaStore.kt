package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Центральный стор хранения NFC носителей.
 */
internal interface NfcMediaStore : Store<NfcMediaIntent, NfcMediaState, NfcMediaLabel>
