package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * График работы сотрудника
 */
@Keep
data class Schedule(
        // Обязательно: true
        var schedule: String = "",

        // По графику/Фиксированный/По свободному графику
        // Обязательно: true
        var individualSchedule: String = "",

        // Тип расчета ЗП - почасовая
        var salaryCalc: SalaryCalculation = SalaryCalculation.BY_HOURS,

        var scheduledHours: HoursCalculation = HoursCalculation.BY_SCHEDULE
)
