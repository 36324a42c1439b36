/*
 * Declares what the employee register needs from its host: it inherits several provider interfaces
 * plus the toolbar-tab and navigation contracts, and adds three optional providers. The nested
 * Provider hands out the whole bundle as one object.
 */
package ru.gardetra.sbis.employee.employee_register.contract

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communicator.declaration.tab_history.EmployeesContactsTabHistory
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRouter
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@ExcludeFromCoverageGenerated
interface EmployeeRegisterDependency : EmployeesRouter.Provider,
        LoginInterface.Provider,
        EmployeesControllerWrapper.Provider,
        EmployeeProfileControllerWrapper.Provider,
        ToolbarTabsController,
        NavigationService {

    /**
     * These three providers are nullable, so callers have to handle a missing provider and cannot
     * assume the call, conversation or tab-history features are present.
     */
    val callActivityProvider: CallActivityProvider?

    val conversationProvider: ConversationProvider?

    val employeesContactsTabHistory: EmployeesContactsTabHistory?

    /** Интерфейс для доступа к [EmployeeRegisterDependency]. */
    interface Provider {

        // Non-null, so an implementer of Provider must always return a dependency instance.
        val employeeRegisterDependency: EmployeeRegisterDependency
    }
}
