/*
 * Holds a name, fixed at construction and empty by default, beside an abstract onEvent.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

@Keep
abstract class HasChangesUpdatedCallback(name: String = "") {

    val name: String
    init {
       this.name = name
    }

    abstract fun onEvent()

    fun name(): String {
        return name
    }
}
