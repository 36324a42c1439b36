package ru.gardetra.sbis.calendar.generated

/** Имена ключей для передачи параметров. */
class EventControllerParameterKeys {

    /**
     * The class has no instance fields, so this always returns the class name with empty braces.
     */
    override fun toString(): String {
        return "EventControllerParameterKeys" + "{" +
            "}"
    }

    companion object {
        /** Uuid события. Формат: UUID. */
        const val EVENT_UUID: String = "EventUuid"
    }
}
