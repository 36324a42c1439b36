package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
/**
 * Тип планового отпуска.
 */
enum class PlanVacationType {

    /**
     * Актульный.
    */
    ACTUAL,

    /**
     * На удалении.
    */
    ON_DELETION,

    /**
     * На согласовании.
    */
    ON_AGREEMENT;
}
