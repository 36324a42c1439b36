/*
 * Listener base for DataRefreshedTaskCardsEvent: subclasses implement
 * onEvent(TaskCardsCallbackData), and name() returns the constructor value.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
public abstract class DataRefreshedTaskCardsCallback(
    public val name: String = ""
) {
    public abstract fun onEvent(param: TaskCardsCallbackData): Unit

    public fun name(): String {
        return name
    }
}
