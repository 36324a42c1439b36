/*
 * Base for listeners handed a changed CalendarDto, carrying a name that defaults to empty.
 */
package ru.gardetra.sbis.calendar.generated

abstract class CalendarByPersonUpdatedCallback(val name: String = "") {

    fun name(): String = name

    /**
     * Вызывается при изменении календаря.
     */
    abstract fun onEvent(calendar: CalendarDto)

    companion object { }
}
