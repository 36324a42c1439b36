package ru.gardetra.sbis.employee.employee_register.features.host.store

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository

/**
 * Аргументы, доступные для экшенов.
 */
@ExcludeFromCoverageGenerated
internal class ActionArgs(
    val executor: Executor,
    val scope: CoroutineScope,
    val repository: EmployeesRepository,
    val appLifecycleTracker: AppLifecycleTracker,
    val stateProvider: () -> State,
)
