package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryRepository

/**
 * Вспомогательный объект, содержащий аргументы действий из [Intent].
 */
@ExcludeFromCoverageGenerated
class IntentArgs(
    /** Исполнитель, выполняющий действие. */
    val exec: SalaryMasterDetailExecutor,
    /** Репозиторий, предоставляющий данные зарплатного экрана. */
    val repository: SalaryRepository
)
