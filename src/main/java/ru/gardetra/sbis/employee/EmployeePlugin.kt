/*
 * Registers the employee module with the plugin system. It publishes two features: the employees
 * controller wrapper provider and the organization type provider. Both are served from one module
 * component. The component is built lazily from the common component, whose provider is stored by
 * the dependency callback. It is read only when a feature first reaches the component.
 */
package ru.gardetra.sbis.employee

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.employee.contract.EmployeeFeature
import ru.gardetra.sbis.employee.di.EmployeeSingletonComponent
import ru.gardetra.sbis.employee.di.EmployeeSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeeOrganizationTypeProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Плагин модуля сотрудников: отдает реестр сотрудников и настройку типа организации.
 */
object EmployeePlugin : BasePlugin<Unit>() {

    /**
     * Assigned by the require callback below. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /** Компонент модуля, создается при первом обращении. */
    private val singletonComponent: EmployeeSingletonComponent by lazy {
        // The lazy block runs once, on first access, so the common component is fetched at that
        // moment and not when the plugin is registered.
        EmployeeSingletonComponentInitializer().init(commonSingletonComponentProvider.get())
    }

    /**
     * One shared feature object. Each call goes through to the lazily built component.
     */
    private val feature: EmployeeFeature = object : EmployeeFeature {
        // The first call here triggers the component's creation.
        override fun getEmployeesControllerWrapper(): DependencyProvider<EmployeesControllerWrapper> =
            singletonComponent.getEmployeesControllerWrapper()
    }

    /**
     * The first wrapper always hands out the same feature object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(EmployeesControllerWrapper.Provider::class.java) { feature },
        FeatureWrapper(EmployeeOrganizationTypeProvider::class.java) {
            // The component is asked again each time this lambda runs, so whether the same
            // instance comes back depends on the component.
            singletonComponent.getEmployeeOrganizationTypeProvider()
        }
    )

    /**
     * The only declared dependency is the common component.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .build()

    /**
     * The plugin takes no customization options.
     */
    override val customizationOptions: Unit = Unit
}
