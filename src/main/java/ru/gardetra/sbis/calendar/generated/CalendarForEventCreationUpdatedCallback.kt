package ru.gardetra.sbis.calendar.generated

/**
 *  Интерфейс колбека на обновление календаря создания события.
 */
public abstract class CalendarForEventCreationUpdatedCallback ( 
    public val name: String = ""
) {
    public abstract fun onEvent(calendar: CalendarDto)
    public companion object {
    }

    /**
     * Returns the name given at construction, or an empty string when none was passed.
     */
    public fun name(): String {
        return name
    }
}
