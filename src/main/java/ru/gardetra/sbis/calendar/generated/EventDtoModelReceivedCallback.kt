package ru.gardetra.sbis.calendar.generated

/** Коллбэк события модели [EventDto] */
abstract class EventDtoModelReceivedCallback(val name: String = "") {

    /**
     * Returns the name given to the constructor, which is empty by default.
     */
    fun name(): String {
        return name
    }

    /** Обработчик события модели [EventDto] */
    abstract fun onEvent(event: EventDto)

    companion object
}
