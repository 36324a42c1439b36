/*
 * Shared helpers for the storage usage module: store factory construction, tagged logging and
 * string lookup through the plugin's application.
 */
package ru.gardetra.sbis.storage_usage

import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy
import timber.log.Timber

private const val LOG_TAG = "STORAGE_USAGE"

internal fun baseStoreFactory(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory(), LabelBufferStrategy.Buffer())

internal fun Any.storageUsageLog(message: String) {
    // Prefixes the receiver's hashCode so output from different receivers can be told apart; a
    // receiver hashing to 42 that logs "initialize" prints "42 - initialize" under tag
    // STORAGE_USAGE.
    Timber.tag(LOG_TAG).d("${hashCode()} - $message")
}

internal fun string(@StringRes resource: Int): String =
    StorageUsagePlugin.application.getString(resource)
