package ru.gardetra.sbis.employee.employee_register.features.host.store

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.EmployeesHostFragmentRouter

/** Входящие аргументы для обработчика [Label.HostLabel] в [EmployeesHostStore].*/
@ExcludeFromCoverageGenerated
internal class LabelArgs(
    val router: EmployeesHostFragmentRouter,
    val executor: EmployeesHostStore,
    val scope: CoroutineScope
)
