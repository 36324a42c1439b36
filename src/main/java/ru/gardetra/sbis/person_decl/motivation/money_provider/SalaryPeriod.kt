package ru.gardetra.sbis.person_decl.motivation.money_provider

/**
 * Период расчета средней зарплаты.
 */
enum class SalaryPeriod {
    /** Текущий месяц. */
    CURRENT,

    /** Полгода. */
    HALF_YEAR,

    /** Год. */
    YEAR
}
