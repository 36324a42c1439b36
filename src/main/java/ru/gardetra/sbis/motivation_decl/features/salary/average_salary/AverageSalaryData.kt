package ru.gardetra.sbis.motivation_decl.features.salary.average_salary

import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPeriod

/**
 * Средняя зарплата за период.
 *
 * @param salary сумма, -1 - нет данных или нет доступа.
 * @param period период расчёта.
 */
data class AverageSalaryData(
    val salary: Long,
    val period: SalaryPeriod
)
