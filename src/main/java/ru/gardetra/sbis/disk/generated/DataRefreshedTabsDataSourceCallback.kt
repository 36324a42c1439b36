/*
 * Subclasses handle each refresh in onEvent as a string map. name() returns the constructor name,
 * which is empty by default.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Callback of [DataRefreshedTabsDataSourceEvent].
 */
@Keep
abstract class DataRefreshedTabsDataSourceCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
