/*
 * Base for listeners to an event with no payload; name() returns the constructor name.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
abstract class RestartQualityPollCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent()

}
