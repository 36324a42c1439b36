package ru.gardetra.sbis.motivation_decl.features.salary.average_salary

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPeriod
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryType

/**
 * Источник "средней зарплаты" для других компонентов.
 */
interface AverageSalaryProvider {

    /** Поток средней зарплаты по текущему фильтру. */
    fun averageSalaryFlow(): Flow<AverageSalaryData>

    /** Задать сотрудника, период и вид суммы. */
    suspend fun setFilter(
        profileUUID: UUID,
        salaryPeriod: SalaryPeriod,
        salaryType: SalaryType = SalaryType.TOTAL
    )
}
