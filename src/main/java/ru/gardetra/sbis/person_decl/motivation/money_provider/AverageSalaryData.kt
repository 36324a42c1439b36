package ru.gardetra.sbis.person_decl.motivation.money_provider

/**
 * Средняя зарплата за период.
 *
 * @property salary сумма
 * @property period период
 */
data class AverageSalaryData(
    val salary: Long,
    val period: SalaryPeriod
)
