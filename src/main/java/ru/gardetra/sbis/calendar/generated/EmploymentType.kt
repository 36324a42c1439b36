/*
 * The three employment states of a person: working, not working, or on holiday.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class EmploymentType {
    /**
     * Работающий
     */
    WORKING,
    /**
     * Неработающий
     */
    UNEMPLOYED,
    /**
     * В отпуске
     */
    HOLIDAY,
}
