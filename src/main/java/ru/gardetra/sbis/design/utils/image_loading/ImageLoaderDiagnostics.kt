/*
 * Keeps a short in-memory history of log lines for each image id, so that an error can be reported
 * together with the steps before it. log records a line only when ENABLE_IMAGE_LOADER_DIAGNOSTICS
 * is set. error prints that history through Timber. Both methods share the entries map and lock on
 * this object.
 */
package ru.gardetra.sbis.design.utils.image_loading

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import timber.log.Timber

/** Диагностика загрузки изображений для отладки ошибок. */
internal object ImageLoaderDiagnostics {

    /**
     * Insertion order lets eviction drop the oldest id first.
     */
    private val entries: MutableMap<Int, MutableList<String>> =
        Collections.synchronizedMap(LinkedHashMap())

    @SuppressLint("SimpleDateFormat")
    private val sdf = SimpleDateFormat("HH:mm:ss.SSS")

    /**
     * A null id reads key -1. An unknown id yields an empty string.
     */
    private fun getDiagnosticDataById(id: Int?) =
        synchronized(ImageLoaderDiagnostics) { entries[id ?: -1]?.joinToString("\n") ?: "" }

    fun error(id: Int?, message: String) {
        Timber.e("Image #$id: $message\n${getDiagnosticDataById(id)}")
    }

    fun log(id: Int? = null, message: String) {
        if (!ENABLE_IMAGE_LOADER_DIAGNOSTICS) {
            return
        }
        Timber.d("#$id: $message")
        synchronized(ImageLoaderDiagnostics) {
            with(entries) {
                // A null id stops here after the debug print, so it is never stored.
                val idEntries = get(id ?: return) ?: mutableListOf<String>().apply {
                    // Evicts the oldest id before adding a new one, which keeps at most 100 ids.
                    if (entries.size >= 100) {
                        this@ImageLoaderDiagnostics.entries.remove(this@ImageLoaderDiagnostics.entries.keys.first())
                    }
                    put(id, this)
                }
                // Stored as, for example, "12:03:45.120 | #7: message".
                idEntries.add("${sdf.format(Date())} | #$id: $message")
            }
        }
    }
}
