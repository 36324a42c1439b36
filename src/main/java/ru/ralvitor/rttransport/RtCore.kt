package ru.ralvitor.rttransport

import android.app.PendingIntent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.PatternMatcher

/**
 * From API 31 a PendingIntent must declare mutability; mutable lets the system add the discovered
 * tag extras.
 */
internal val PENDING_INTENT_FLAGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    PendingIntent.FLAG_MUTABLE
} else {
    0
}

// Dispatches only NDEF messages whose external type path starts with the service's path
internal val NFC_FOREGROUND_DISPATCH_FILTERS = arrayOf(
    IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED).apply {
        addDataScheme("vnd.android.nfc")
        addDataAuthority("ext", null)
        addDataPath("/ralvitor.ru:service", PatternMatcher.PATTERN_PREFIX)
    }
)

/**
 * Each inner array lists technologies a tag must all support.
 */
internal val NFC_TECH_LISTS = arrayOf(
    arrayOf(IsoDep::class.java.name)
)

internal inline fun InitParameters.withInterfaceEnabled(tokenInterface: TokenInterface, block: () -> Unit) {
    if (isTokenInterfaceEnabled(tokenInterface)) {
        block()
    }
}
