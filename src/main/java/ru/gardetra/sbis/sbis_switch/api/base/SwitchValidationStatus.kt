package ru.gardetra.sbis.sbis_switch.api.base

/**
 * Состояние валидации.
 */
enum class SwitchValidationStatus {

    /**
     * Валидно.
     */
    VALID,

    /**
     * Невалидно.
     */
    INVALID
}
