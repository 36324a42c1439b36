/*
 * Wraps a lazily obtained SharedPreferences so boolean flags can be observed as flows and written
 * from coroutines. Reads open a callbackFlow fed by a change listener, while writes run on the IO
 * dispatcher and are serialized by one mutex.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.domain

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Потокобезопасная прослойка для доступа к данным на SharedPreferences.
 */
class KeyValueStorage(
    private val sharedPrefs: Lazy<SharedPreferences>
) {
    private val prefs: SharedPreferences
        get() = sharedPrefs.value

    private val mutex: Mutex = Mutex()

    private fun <T : Any?> SharedPreferences.flow(
        key: String,
        accessor: SharedPreferences.(key: String) -> T
    ): Flow<T> = callbackFlow {
        // Only changes to the observed key emit, and each re-read is sent from its own coroutine.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) launch { send(accessor(key)) }
        }
        registerOnSharedPreferenceChangeListener(listener)
        // Registering the listener before the first read means a change made in between is still
        // delivered.
        send(accessor(key))
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    fun booleanValue(key: String, defaultValue: Boolean): Flow<Boolean> =
        prefs.flow(key) { getBoolean(it, defaultValue) }

    suspend fun update(key: String, value: Boolean) {
        withContext(Dispatchers.IO) {
            // commit = true writes synchronously, so update returns only after the value is
            // stored.
            mutex.withLock { prefs.edit(commit = true) { putBoolean(key, value) } }
        }
    }
}
