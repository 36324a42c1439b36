/*
 * Base for listeners: subclasses implement onEvent, and name() returns the constructor name, empty
 * by default.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

@Keep
abstract class TypesRefreshedCallback(public val name: String = "") {

    public fun name(): String {
        return this.name
    }

    abstract fun onEvent()
}
