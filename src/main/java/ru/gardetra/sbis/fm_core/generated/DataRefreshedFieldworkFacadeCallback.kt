/*
 * Base class for receivers of the refresh event: holds an immutable name, empty by default, and
 * requires onEvent, which takes a string-to-string parameter map.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.HashMap

/** Событие обновления данных заданий */
@Keep

abstract class DataRefreshedFieldworkFacadeCallback {
    val name : String
    /**
    * @param name - имя события
    */
    @JvmOverloads
    constructor(name: String = "") { this.name = name }

    fun name(): String {
        return name
    }

    abstract fun onEvent(params: HashMap<String, String>)

}
