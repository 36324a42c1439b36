/*
 * Supplies the host fragment's view model, command runner, settings and router. The view model is
 * obtained through a ViewModelProvider tied to the bound fragment. The router wraps the scoped
 * command runner together with that same fragment.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di.host

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostRouter
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostRouterImpl
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostViewModel
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesRegistryFragment
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings
import ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesViewModelFactory
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
class EmployeesHostModule {

    /**
     * Going through ViewModelProvider keeps the view model in the fragment's store, so a component
     * recreated for the same store receives the existing instance instead of a new one.
     */
    @EmployeesHostScope
    @Provides
    fun provideViewModel(target: EmployeesRegistryFragment, factory: EmployeesViewModelFactory): EmployeesHostViewModel =
            ViewModelProvider(target, factory).get(EmployeesHostViewModel::class.java)

    @EmployeesHostScope
    @Provides
    fun provideCommandRunner(): BaseCommandRunner<Lifecycle?> = BaseCommandRunner()

    @EmployeesHostScope
    @Provides
    fun provideEmployeesSettings(preferences: SharedPreferences, bus: RxBus, loginInterface: LoginInterface): EmployeesSettings =
            EmployeesSettings(preferences, bus, loginInterface)

    /**
     * Unlike the other providers here it has no scope, so each injection gets a fresh router,
     * while all of them share the one scoped command runner.
     */
    @Provides
    fun provideHostRouterInterface(
            commandRunner: BaseCommandRunner<Lifecycle?>,
            fragment: EmployeesRegistryFragment
    ): EmployeesHostRouter = EmployeesHostRouterImpl(commandRunner, fragment)
}
