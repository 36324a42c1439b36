/*
 * Gathers the features the registry needs into one EmployeesRegistryDependency object by Kotlin
 * interface delegation, forwarding each Provider interface to the instance taken from the plugin's
 * stored provider. The delegate expressions run once, when the object is constructed. The plugin's
 * lateinit fields must therefore be assigned by then, and a provider swapped later is not picked
 * up.
 */
package ru.gardetra.sbis.employee.employees_registry

import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communicator.declaration.employee.CommunicatorEmployeesRouter
import ru.gardetra.sbis.employee.employees_registry.contract.EmployeesRegistryDependency
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Разрешенные зависимости компонента "Реестр сотрудников".
 */
internal class ResolvedEmployeesRegistryDependency :
        EmployeesRegistryDependency,
        CommunicatorEmployeesRouter.Provider by EmployeesRegistryPlugin.communicatorEmployeesFeatureProvider.get(),
        LoginInterface.Provider by EmployeesRegistryPlugin.loginInterfaceFeatureProvider.get(),
        EmployeesControllerWrapper.Provider by EmployeesRegistryPlugin.employeesControllerWrapperFeatureProvider.get(),
        EmployeeProfileControllerWrapper.Provider by EmployeesRegistryPlugin.employeeProfileControllerWrapperFeatureProvider.get() {
    /**
     * Resolved once at construction; it is null when the optional call provider was never
     * assigned.
     */
    override val callActivityProvider: CallActivityProvider? = EmployeesRegistryPlugin.callActivityFeatureProvider?.get()
}
