/*
 * Bundles what each Intent.handle needs: the executor, a coroutine scope and repository for async
 * loading, and state access.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.store

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository
import ru.gardetra.sbis.employee.employee_register.features.host.store.State as HostState

/**
 * The states are passed as functions, so each call reads the value current at that time.
 */
internal class IntentArgs(
    val executor: Executor,
    val scope: CoroutineScope,
    val repository: EmployeesRepository,
    val getState: () -> State,
    val getHostState: () -> HostState,
)
