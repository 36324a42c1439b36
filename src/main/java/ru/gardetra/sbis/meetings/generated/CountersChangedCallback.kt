/*
 * Base for event receivers: subclasses implement onEvent, and name() returns the constructor name.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
abstract class CountersChangedCallback(val name: String = "") {
    abstract fun onEvent();

    fun name() = name;
}
