package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Тип занятости.
 */
@Keep
enum class TypeEmployment {

    /**
     * Основное место работы.
     */
    MAIN_PLACE, // Основное место работы

    /**
     * Внешнее место работы.
     */
    EXTERNAL_PLACE, // Внешнее место работы

    /**
     * Частичная занятость.
     */
    PART_TIMER, // Частичная занятость

    /**
     * ГПХ.
     */
    GPH, // ГПХ

    /**
     * Управленцы.
     */
    MANAGEMENT_EMPLOYEE, // "Управленцы"
}
