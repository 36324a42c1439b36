/*
 * Base for listeners told that activity controller data may have changed; subclasses implement
 * onEvent, which receives an ActivityCallbackParameter.
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataPossiblyUpdatedActivityControllerCallback constructor(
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
    abstract fun onEvent(parameter: ActivityCallbackParameter)

    companion object {

    }
}
