/*
 * Listener base for DataRefreshedTaskMilestonesEvent: subclasses implement onEvent, which takes no
 * data, and name() returns the constructor value.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
public abstract class DataRefreshedTaskMilestonesCallback(
    public val name: String = ""
) {
    public abstract fun onEvent(): Unit

    public fun name(): String {
        return name
    }
}
