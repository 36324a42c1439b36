/*
 * Base class for refresh listeners: subclasses handle each RefreshedMethodEnum in onEvent, and
 * name() returns the name given to the constructor.
 */
package ru.gardetra.sbis.record_book.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCallback(val name: String = "") {
    abstract fun onEvent(
            method: RefreshedMethodEnum
    )
    fun name(): String {
        return name
    }
}
