/*
 * Dagger component for the employees registry host fragment, combining
 * EmployeeCommonSingletonComponent, EmployeesRegistryDependency and EmployeesHostModule under
 * EmployeesHostScope. Its factory takes the fragment as a bound instance plus both dependency
 * objects. EmployeesComponent lists it as a dependency and can only draw on the accessors declared
 * here. Any binding the child graph needs must therefore be exposed in this interface.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di.host

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.employee.employees_registry.contract.EmployeesRegistryDependency
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostRouter
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesRegistryFragment
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Component(dependencies = [EmployeeCommonSingletonComponent::class, EmployeesRegistryDependency::class],
        modules = [EmployeesHostModule::class])
@EmployeesHostScope
interface EmployeesHostComponent {

    /**
     * The router binding in EmployeesHostModule is unscoped, so each call returns a new
     * EmployeesHostRouterImpl built around the same scoped command runner.
     */
    fun router(): EmployeesHostRouter

    val rxBus: RxBus

    fun context(): Context

    fun employeesControllerWrapper(): DependencyProvider<EmployeesControllerWrapper>

    fun baseItemMapper(): BaseItemMapper

    val employeesSettings: EmployeesSettings

    val scrollHelper: ScrollHelper

    val networkUtils: NetworkUtils

    fun loginInterface(): LoginInterface

    fun inject(fragment: EmployeesRegistryFragment)

    fun dependency(): EmployeesRegistryDependency

    @Component.Factory
    interface Factory {

        /**
         * The fragment bound here serves as the ViewModelStoreOwner for the host view model and as
         * the fragment handed to the router.
         */
        fun create(
                @BindsInstance fragment: EmployeesRegistryFragment,
                dependency: EmployeesRegistryDependency,
                commonComponent: EmployeeCommonSingletonComponent
        ): EmployeesHostComponent
    }
}
