/*
 * Base for receivers of a String-to-String HashMap through onEvent; name() returns the constructor
 * name.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedIAgendaControllerCallback(val name: String = "") {
    abstract fun onEvent( param: kotlin.collections.HashMap<String, String>);

    fun name() = name;
}
