/*
 * Subclasses receive onEvent with an ErrorType and a message; name() returns the constructor name,
 * empty by default.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

@Keep
abstract class UserErrorCallback(public val name: String = "") {

    public fun name(): String {
        return this.name
    }

    abstract fun onEvent(type: ErrorType, msg: String)
}
