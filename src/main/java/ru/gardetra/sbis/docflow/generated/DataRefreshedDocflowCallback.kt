/*
 * Listener base whose subclasses handle a RefreshEventPayload in onEvent, while name() returns the
 * constructor label.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedDocflowCallback(
        val name: String = ""
) {
    abstract fun onEvent(payload: RefreshEventPayload)
    
    fun name(): String {
        return name
    }
    
}
