package ru.gardetra.sbis.employee.employee_register.contract

import ru.gardetra.sbis.employee.employees_declaration.EmployeesRegistryFragmentFactory

/**
 * Функционал реестра сотрудников, доступный извне.
 */
interface EmployeeRegisterFeature : EmployeesRegistryFragmentFactory
