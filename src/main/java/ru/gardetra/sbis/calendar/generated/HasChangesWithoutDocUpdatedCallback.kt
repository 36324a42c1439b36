package ru.gardetra.sbis.calendar.generated

/**
 *  Интерфейс колбека на обновление признака наличия изменений без документа.
 */
public abstract class HasChangesWithoutDocUpdatedCallback ( 
    public val name: String = ""
) {
    public abstract fun onEvent(hasChanges: Boolean)
    public companion object {
    }

    public fun name(): String {
        return name
    }
}
