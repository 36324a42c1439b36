/*
 * Provides the NFC constants that the reader manager matches against and a Context extension that
 * returns the default NFC adapter, or logs a warning and returns null.
 */
@file:JvmName("NfcPcscReaderManagerKt")

package ru.ralvitor.rtcore.nfc

import android.content.Context
import android.content.IntentFilter
import android.nfc.NfcAdapter
import ru.ralvitor.shared.utility.LazyString
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.hasPermission

/**
 * Must equal an NDEF intent's data string exactly; other NDEF intents are ignored.
 */
internal const val RALVITOR_NDEF_DATA = "vnd.android.nfc://ext/ralvitor.ru:service"

/**
 * Registers the receiver that removes all tags once the adapter state is not STATE_ON.
 */
internal val INTENT_FILTER: IntentFilter =
    IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)

val Context.nfcAdapter: NfcAdapter?
    get() {
        // Null results in either branch mean NFC readers are unavailable.
        return if (hasPermission(android.Manifest.permission.NFC)) {
            NfcAdapter.getDefaultAdapter(this).also {
                if (it == null) {
                    Logger.w(
                        NfcPcscReaderManager::class.qualifiedName,
                        LazyString { "Ralvitor will not be reachable via NFC: NfcAdapter not found" }
                    )
                }
            }
        } else {
            Logger.w(
                NfcPcscReaderManager::class.qualifiedName,
                LazyString { "Ralvitor will not be reachable via NFC: android.permission.NFC is not granted" }
            )
            null
        }
    }
