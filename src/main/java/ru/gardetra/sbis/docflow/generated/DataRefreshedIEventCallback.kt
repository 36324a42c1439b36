/*
 * Listener base whose subclasses handle a RefreshEventDataPayload in onEvent, while name() returns
 * the constructor label, empty by default.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedIEventCallback(
        val name: String = ""
) {
    abstract fun onEvent(payload: RefreshEventDataPayload)
    
    fun name(): String {
        return name
    }
    
}
