package ru.gardetra.sbis.crypto_operation.features.nfc.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * MVI store for NFC interface
 */
internal interface NfcStore : Store<NfcIntent, NfcState, NfcLabel>
