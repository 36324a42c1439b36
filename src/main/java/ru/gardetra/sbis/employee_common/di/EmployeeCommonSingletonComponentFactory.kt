package ru.gardetra.sbis.employee_common.di

import ru.gardetra.sbis.employee_common.EmployeeCommonFeatureFacade
import ru.gardetra.sbis.employee_common.EmployeeCommonPlugin

/**
 * Собрать синглтон-компонент модуля из общего компонента приложения и зависимости фасада.
 */
internal fun EmployeeCommonFeatureFacade.createEmployeeCommonSingletonComponent(): EmployeeCommonSingletonComponent =
    EmployeeCommonComponentInitializer(employeeCommonDependency)
        .init(EmployeeCommonPlugin.commonSingletonComponentProvider.get())
