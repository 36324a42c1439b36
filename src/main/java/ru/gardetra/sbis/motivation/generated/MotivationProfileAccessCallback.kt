/*
 * Base for listeners given to MotivationProfileAccessEvent, carrying a name and an onEvent hook.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
abstract class MotivationProfileAccessCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent()
}
