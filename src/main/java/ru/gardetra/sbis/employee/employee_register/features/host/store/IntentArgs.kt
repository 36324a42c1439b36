package ru.gardetra.sbis.employee.employee_register.features.host.store

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.common.util.NetworkUtils

/** Входящие аргументы для обработчика [Intent] в [EmployeesHostStore].*/
internal class IntentArgs(
        val executor: Executor,
        val scope: CoroutineScope,
        val networkUtils: NetworkUtils,
        val stateProvider: () -> State
)
