package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Место работы сотрудника.
 */
@Keep
enum class WorkplaceType {
    /**
     * Не определено
     */
    UNKNOWN,

    /**
     * Удаленное место работы
     */
    HOME,

    /**
     * В офисе
     */
    OFFICE
}
