/*
 * Base for receivers of a String-to-String HashMap via onEvent; name() echoes the constructor
 * argument.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedIMeetingControllerCallback(val name: String = "") {
    abstract fun onEvent( param: kotlin.collections.HashMap<String, String>);

    fun name() = name;
}
