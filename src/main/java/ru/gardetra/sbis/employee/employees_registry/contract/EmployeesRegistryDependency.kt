package ru.gardetra.sbis.employee.employees_registry.contract

import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communicator.declaration.employee.CommunicatorEmployeesRouter
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости, необходимые для работы модуля.
 */
interface EmployeesRegistryDependency :
    CommunicatorEmployeesRouter.Provider,
    LoginInterface.Provider,
    EmployeesControllerWrapper.Provider,
    EmployeeProfileControllerWrapper.Provider {

    /**
     * Провайдер для создания активити окна звонка
     */
    val callActivityProvider: CallActivityProvider?

    interface Provider {

        /**
         * Зависимости модуля списка сотрудников.
         */
        val employeesRegistryDependency: EmployeesRegistryDependency
    }
}
