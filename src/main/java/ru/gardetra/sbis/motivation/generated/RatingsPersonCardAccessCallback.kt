/*
 * Base for listeners of a no-argument event, each with an optional name.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
abstract class RatingsPersonCardAccessCallback(val name: String = "") {
    abstract fun onEvent()

    fun name(): String {
        return name
    }

}
