/*
 * Abstract subscriber with a name that defaults to empty; subclasses implement onEvent to handle
 * an event passed as a string.
 */
package ru.gardetra.sbis.wiki.generated

abstract class FastAccessSyncErrorCallback(
    val name: String = ""
) {
    /** Имя подписчика. */
    fun name(): String = name

    /** Обработчик */
    abstract fun onEvent(event: String)

    companion object
}
