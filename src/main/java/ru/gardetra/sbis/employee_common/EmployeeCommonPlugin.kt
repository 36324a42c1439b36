/*
 * Registers the employee common module with the plugin system. The dependency builder stores
 * providers for the common singleton component, the login interface and, when present, the cadres
 * feature. initialize hands the application and a dependency object built on those providers to
 * EmployeeCommonFeatureFacade.configure. The one exported feature,
 * EmployeeCommonSingletonComponent, comes from a lambda that reads the facade's component.
 */
package ru.gardetra.sbis.employee_common

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин общего модуля сотрудников: отдает [EmployeeCommonSingletonComponent] модулям сотрудников.
 */
@ExcludeFromCoverageGenerated
object EmployeeCommonPlugin : BasePlugin<Unit>() {

    /**
     * lateinit, so reading it before the dependency callback has assigned it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    /**
     * Stays null when no cadres feature is registered, since the builder declares it optional.
     */
    private var cadresFeatureProvider: FeatureProvider<CadresFeature>? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(EmployeeCommonSingletonComponent::class.java) {
            EmployeeCommonFeatureFacade.employeeCommonSingletonComponent
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .optional(CadresFeature::class.java) { cadresFeatureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    override fun initialize() {
        EmployeeCommonFeatureFacade.configure(application, object : EmployeeCommonDependency {
            // Resolves the provider on each call rather than during initialize, so the login
            // interface is fetched only when asked for.
            override fun getLoginInterface(): LoginInterface = loginInterfaceProvider.get().loginInterface
            override val cadresFeature: CadresFeature?
                get() = cadresFeatureProvider?.get()
        })
    }
}
