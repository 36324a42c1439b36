/*
 * Subclasses handle folder events in onEvent.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Callback of [FolderApiEventEvent].
 */
@Keep
abstract class FolderApiEventCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Inside this method, name is the parameter and hides the listener's name property. Use name()
     * to get the property.
     */
    abstract fun onEvent(name: String, params: HashMap<String, String>)
}
