package ru.gardetra.sbis.employee.contract

import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Возвращает EmployeesControllerWrapper
 */
interface EmployeeFeature: EmployeesControllerWrapper.Provider
