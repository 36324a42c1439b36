/*
 * Listener base for a no-argument native event, named by an optional string.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
abstract class SalaryAccessCallback(val name: String = "") {
    abstract fun onEvent()

    fun name(): String {
        return name
    }

}
