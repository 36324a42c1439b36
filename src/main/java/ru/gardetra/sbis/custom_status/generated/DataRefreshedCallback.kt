/*
 * Listener base: subclasses implement the argument-free onEvent, and name() returns the
 * constructor's name.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCallback(
    val name: String =""
) {
    fun name(): String {
        return name
    }

    abstract fun onEvent()
}
