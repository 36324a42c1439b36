/*
 * Base for loading-indicator listeners: subclasses implement onEvent to receive the isLoading
 * flag, and may carry a name.
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataLoadingIndicatorUpdatedCallback constructor(
    val name: String = "") {
    /**
     * Имя коллбэка
     */
    fun name(): String {
        return name
    }

    /**
     * Коллбэк события
     */
    abstract fun onEvent(isLoading: Boolean)

    companion object {

    }
}
