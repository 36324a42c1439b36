/*
 * Listener base for DataRefreshedTaskTabletSidePanelEvent: subclasses implement
 * onEvent(TaskTabletSidePanelCallbackData), and name() returns the constructor value.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
public abstract class DataRefreshedTaskTabletSidePanelCallback(
    public val name: String = ""
) {
    public abstract fun onEvent(param: TaskTabletSidePanelCallbackData): Unit

    public fun name(): String {
        return name
    }
}
