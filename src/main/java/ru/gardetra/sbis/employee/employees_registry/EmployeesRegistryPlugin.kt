/*
 * Registers the employees registry as a plugin: the facade EmployeesRegistryFeatureFacade is
 * exposed under the EmployeesRegistryFragmentFactory feature, and five required features plus one
 * optional feature are declared as dependencies. Each dependency callback stores the provider it
 * receives in a field of this object. On initialize, those stored providers are bundled into
 * ResolvedEmployeesRegistryDependency and handed, together with the common singleton component, to
 * the facade's configure method.
 */
package ru.gardetra.sbis.employee.employees_registry

import android.app.Application
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communicator.declaration.employee.CommunicatorEmployeesRouter
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRegistryFragmentFactory
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин реестра сотрудников.
 *
 * Реализация доступна по фичам:
 * 1. [EmployeesRegistryFragmentFactory].
 */
object EmployeesRegistryPlugin : Plugin<EmployeesRegistryPlugin.EmployeesRegistryOptions> {

    /**
     * The factory lambda returns the facade object itself, so the fragment factory feature is
     * always served by that one singleton.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(EmployeesRegistryFragmentFactory::class.java) { EmployeesRegistryFeatureFacade }
    )

    /**
     * Assigned only by the matching require callback in dependency; reading any of these lateinit
     * fields before its callback has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var communicatorEmployeesFeatureProvider: FeatureProvider<CommunicatorEmployeesRouter.Provider>
    internal lateinit var loginInterfaceFeatureProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var employeesControllerWrapperFeatureProvider: FeatureProvider<EmployeesControllerWrapper.Provider>
    internal lateinit var employeeProfileControllerWrapperFeatureProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>
    internal lateinit var employeeCommonSingletonComponentProvider: FeatureProvider<EmployeeCommonSingletonComponent>
    /**
     * Nullable because the call feature is registered as optional; it stays null unless the
     * optional callback assigns it.
     */
    internal var callActivityFeatureProvider: FeatureProvider<CallActivityProvider>? = null


    /**
     * The callbacks only store the providers; get is called on them later, in initialize and in
     * ResolvedEmployeesRegistryDependency.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(EmployeeCommonSingletonComponent::class.java) { employeeCommonSingletonComponentProvider = it }
            .require(CommunicatorEmployeesRouter.Provider::class.java) { communicatorEmployeesFeatureProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceFeatureProvider = it }
            .require(EmployeesControllerWrapper.Provider::class.java) { employeesControllerWrapperFeatureProvider = it }
            .require(EmployeeProfileControllerWrapper.Provider::class.java) { employeeProfileControllerWrapperFeatureProvider = it }
            .optional(CallActivityProvider::class.java) { callActivityFeatureProvider = it }
            .build()


    /**
     * Kept for the whole plugin lifetime; needShowContactRegistryTab stays true unless a caller
     * changes it.
     */
    override val customizationOptions = EmployeesRegistryOptions()

    /**
     * Only forwards to the default Plugin implementation.
     */
    override fun setApplication(registry: FeatureRegistry, application: Application, context: SbisThemedContext?) {
        super.setApplication(registry, application, context)
    }

    override fun initialize() {
        // Creating ResolvedEmployeesRegistryDependency calls get on the four required providers,
        // and employeeCommonSingletonComponentProvider is read here too, so all five require
        // callbacks must have run first.
        EmployeesRegistryFeatureFacade.configure(ResolvedEmployeesRegistryDependency(), employeeCommonSingletonComponentProvider.get())
    }

    /**
     * Adds nothing beyond the default Plugin behaviour.
     */
    override fun doAfterInitialize() {
        super.doAfterInitialize()
    }


    /** Параметры компонента. */
    class EmployeesRegistryOptions {
        /** Нужно ли отображать закладку реестра контактов. По умолчанию true. */
        var needShowContactRegistryTab: Boolean = true
    }

}
