/*
 * Declares a Dagger component scoped @PerApp. It builds its graph from CommonSingletonComponent,
 * ViolationDependency and the bindings of ViolationSingletonModule. Its properties expose these
 * objects to the rest of the plugin. Dagger generates DaggerViolationSingletonComponent, and that
 * class's Factory takes both component dependencies when the component is created.
 */
package ru.gardetra.sbis.schedulecontrol.di

import android.content.Context

import dagger.Component

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.schedule_control.generated.ViolationManager
import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency

/**
 * Синглтон компонент для внутренних dependency.
 *
 * @see CommonSingletonComponent
 */
@PerApp
@Component(
    dependencies = [CommonSingletonComponent::class, ViolationDependency::class],
    modules = [ViolationSingletonModule::class]
)
interface ViolationSingletonComponent {

    val stringProvider: StringProvider

    val resourceProvider: ResourceProvider

    val networkUtils: NetworkUtils

    val scrollHelper: ScrollHelper

    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>

    val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>

    val dependency: ViolationDependency

    val context: Context

    val themedContext: SbisThemedContext

    /**
     * Bound by ViolationSingletonModule. Dagger must resolve every property either from that
     * module or from a provision method of a component dependency, otherwise code generation
     * fails.
     */
    val violationService: DependencyProvider<ViolationManager>

    @Component.Factory
    interface Factory {
        // ViolationSingletonComponentInitializer calls this with the common component it receives
        // and its stored ViolationDependency.
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            violationDependency: ViolationDependency
        ): ViolationSingletonComponent
    }
}
