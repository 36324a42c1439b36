package ru.gardetra.sbis.calendar.data.activity

/**
 * Тип
 * @property START начало
 * @property END конец
 */
enum class CctvType {
    /**
     * Declaration order sets the ordinal: START is 0, END is 1.
     */
    START,
    END
}
