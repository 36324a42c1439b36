/*
 * Named handler base whose subclasses get a data refresh event's string parameters in onEvent.
 */
package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

/**
 * Callback of [DataRefreshedEvent].
 */
@Keep
abstract class DataRefreshedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
