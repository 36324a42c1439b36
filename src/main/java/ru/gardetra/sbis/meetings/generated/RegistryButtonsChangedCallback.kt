/*
 * Base for listeners that get a new MeetingRegistryButtons value in onEvent; name() returns the
 * constructor name, empty by default.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
abstract class RegistryButtonsChangedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(newRegistryButtons: MeetingRegistryButtons)

}
