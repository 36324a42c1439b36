/*
 * Registers the employee register with the plugin system. It publishes the registry fragment
 * factory, backed by EmployeeRegisterFeatureFacade. Its dependency declares seven required and
 * three optional features. Their callbacks store the providers in the fields below. initialize
 * then gives the facade a ResolvedEmployeeRegisterDependency and the common component. That object
 * calls get() on every stored provider when it is built. So any required field still unassigned at
 * that point makes construction throw UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.employee.employee_register

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communicator.declaration.tab_history.EmployeesContactsTabHistory
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRegistryFragmentFactory
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRouter
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин реестра сотрудников.
 *
 * Реализация доступна по фичам:
 * 1. [EmployeesRegistryFragmentFactory].
 */
@ExcludeFromCoverageGenerated
object EmployeeRegisterPlugin : BasePlugin<Unit>() {

    /**
     * The plugin takes no customization options.
     */
    override val customizationOptions = Unit

    /**
     * Required providers are assigned by the require callbacks in dependency; optional ones stay
     * null when nothing provides them.
     */
    internal lateinit var employeeCommonSingletonComponentProvider: FeatureProvider<EmployeeCommonSingletonComponent>
    /**
     * Provider for the router. The resolved dependency delegates router calls to the value it
     * returns.
     */
    internal lateinit var employeesRouterFeatureProvider: FeatureProvider<EmployeesRouter.Provider>
    internal lateinit var loginInterfaceFeatureProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var employeesControllerWrapperFeatureProvider: FeatureProvider<EmployeesControllerWrapper.Provider>
    internal lateinit var employeeProfileControllerWrapperFeatureProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>
    internal lateinit var toolbarTabsControllerProvider: FeatureProvider<ToolbarTabsController>
    internal lateinit var navigationServiceProvider: FeatureProvider<NavigationService>
    /**
     * Nullable because the feature is optional. It stays null if nothing supplies it, and the
     * resolved dependency then exposes null.
     */
    internal var callActivityFeatureProvider: FeatureProvider<CallActivityProvider>? = null
    internal var conversationFeatureProvider: FeatureProvider<ConversationProvider>? = null
    internal var employeesContactsTabHistoryProvider: FeatureProvider<EmployeesContactsTabHistory>? = null

    /**
     * Built on first read. The lambda always returns the facade object itself, so every consumer
     * shares one instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        setOf(
            FeatureWrapper(EmployeesRegistryFragmentFactory::class.java) { EmployeeRegisterFeatureFacade }
        )
    }

    /**
     * Built once, on first read. Required features are registered with require and optional ones
     * with optional. Each callback only stores the provider it receives.
     */
    override val dependency: Dependency by lazy {
        // Adding a required feature here also needs a lateinit field. If the resolved dependency
        // reads that field, it must be assigned before initialize.
        Dependency.Builder()
            .require(EmployeeCommonSingletonComponent::class.java) { employeeCommonSingletonComponentProvider = it }
            .require(EmployeesRouter.Provider::class.java) { employeesRouterFeatureProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceFeatureProvider = it }
            .require(EmployeesControllerWrapper.Provider::class.java) { employeesControllerWrapperFeatureProvider = it }
            .require(EmployeeProfileControllerWrapper.Provider::class.java) {
                employeeProfileControllerWrapperFeatureProvider = it
            }
            .require(ToolbarTabsController::class.java) { toolbarTabsControllerProvider = it }
            .require(NavigationService::class.java) { navigationServiceProvider = it }
            .optional(CallActivityProvider::class.java) { callActivityFeatureProvider = it }
            .optional(ConversationProvider::class.java) { conversationFeatureProvider = it }
            .optional(EmployeesContactsTabHistory::class.java) { employeesContactsTabHistoryProvider = it }
            .build()
    }

    /**
     * The common component's provider is also read here, so it must be assigned by this point as
     * well.
     */
    override fun initialize() {
        // Runs after the dependency callbacks: the resolved dependency reads the providers now.
        EmployeeRegisterFeatureFacade.configure(
            ResolvedEmployeeRegisterDependency(),
            employeeCommonSingletonComponentProvider.get()
        )
    }
}
