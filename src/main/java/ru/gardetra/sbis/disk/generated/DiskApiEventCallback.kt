/*
 * Base class for handlers of named events whose parameters arrive as a string-to-string map.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
abstract class DiskApiEventCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(name: String, params: HashMap<String, String>)

}
