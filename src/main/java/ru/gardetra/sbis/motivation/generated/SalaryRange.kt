package ru.gardetra.sbis.motivation.generated

/**
 * Диапазон периода зарплаты
 */
enum class SalaryRange {
    /**
     * CURRENT is the range SalaryInfoFilter() uses by default.
     */
    CURRENT,
    HALF_YEAR,
    YEAR,
    ;
}
