package ru.gardetra.sbis.calendar.generated

import java.util.UUID

/**
 *  Интерфейс колбека на обновление признака возможности отметить факт отпуска.
 */
public abstract class CanFactVacationUpdatedCallback ( 
    public val name: String = ""
) {
    public abstract fun onEvent(uuid: UUID, canFact: Boolean)
    public companion object {
    }

    public fun name(): String {
        return name
    }
}
