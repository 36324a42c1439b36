package ru.gardetra.sbis.motivation_decl.features.salary

/**
 * Период расчёта средней зарплаты.
 */
enum class SalaryPeriod {
    YEAR,
    HALF_YEAR,
    CURRENT
}
