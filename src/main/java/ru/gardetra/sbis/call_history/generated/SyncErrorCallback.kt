/*
 * Callback base that keeps a fixed name; subclasses implement onEvent to receive a message string.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

@Keep
abstract class SyncErrorCallback(
        val name: String = ""
) {
    abstract fun onEvent(
            msg: String
    )

    fun name() = name

}
