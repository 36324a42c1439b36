/*
 * Combines the providers collected by EmployeeRegisterPlugin into one EmployeeRegisterDependency.
 * Six interfaces are implemented by Kotlin class delegation: every call of those interfaces goes
 * to the object its provider returned. The three optional features are exposed as nullable
 * properties. The required providers are lateinit fields, so building this class before they are
 * all assigned throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.employee.employee_register

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communicator.declaration.tab_history.EmployeesContactsTabHistory
import ru.gardetra.sbis.employee.employee_register.contract.EmployeeRegisterDependency
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRouter
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Разрешенные зависимости компонента "Реестр сотрудников". Provider values are read once, at
 * construction.
 */
internal class ResolvedEmployeeRegisterDependency :
    EmployeeRegisterDependency,
    EmployeesRouter.Provider by EmployeeRegisterPlugin.employeesRouterFeatureProvider.get(),
    LoginInterface.Provider by EmployeeRegisterPlugin.loginInterfaceFeatureProvider.get(),
    EmployeesControllerWrapper.Provider by EmployeeRegisterPlugin.employeesControllerWrapperFeatureProvider.get(),
    EmployeeProfileControllerWrapper.Provider by EmployeeRegisterPlugin.employeeProfileControllerWrapperFeatureProvider.get(),
    ToolbarTabsController by EmployeeRegisterPlugin.toolbarTabsControllerProvider.get(),
    NavigationService by EmployeeRegisterPlugin.navigationServiceProvider.get() {

    /**
     * Null when no call activity feature is supplied, so users must handle its absence.
     */
    override val callActivityProvider: CallActivityProvider? =
        EmployeeRegisterPlugin.callActivityFeatureProvider?.get()

    /**
     * Null when no conversation feature is supplied.
     */
    override val conversationProvider: ConversationProvider? =
        EmployeeRegisterPlugin.conversationFeatureProvider?.get()

    /**
     * Null when no contacts tab history feature is supplied.
     */
    override val employeesContactsTabHistory: EmployeesContactsTabHistory? =
        EmployeeRegisterPlugin.employeesContactsTabHistoryProvider?.get()
}
