/*
 * Base for allowance-update listeners: subclasses implement onEvent to receive the DailyAllowance,
 * and may carry a name.
 */
package ru.gardetra.sbis.calendar.generated

abstract class DailyAllowanceListUpdatedCallback constructor(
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
    abstract fun onEvent(allowance: DailyAllowance)

    companion object {

    }
}
