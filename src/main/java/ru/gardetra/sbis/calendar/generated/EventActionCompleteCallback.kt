package ru.gardetra.sbis.calendar.generated

/**
 * Обратный вызов завершения действия
 * @see EventActionCompleteEvent
 */
public abstract class EventActionCompleteCallback(
    public val name: String = ""
) 
 {
    /**
     * Returns the name given to the constructor, which defaults to an empty string.
     */
    public fun name(): String {
        return name
    }

    /**
     * Вызывается при завершении действия (успех или неудача)
     * @param action Действие
     * @param event Событие
     * @param errorMessage Сообщение об ошибке
     */
    public abstract fun onEvent(action: ru.gardetra.sbis.calendar.generated.EventAction,event: ru.gardetra.sbis.calendar.generated.EventDto,errorMessage: String?)


    public companion object {
    }
}
