/*
 * Base class for error listeners: subclasses implement onEvent for each ErrorInformation, and
 * name() returns the name given to the constructor.
 */
package ru.gardetra.sbis.record_book.generated

import androidx.annotation.Keep

@Keep
abstract class DataErrorCallback(val name: String = "") {
    abstract fun onEvent(
            information: ErrorInformation
    )
    fun name(): String {
        return name
    }
}
