/*
 * Subclasses handle each refresh in onEvent, which receives the parameters as a string map.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Callback of [DataRefreshedDiskApiEvent].
 */
@Keep
abstract class DataRefreshedDiskApiCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
