/*
 * Dagger component for the host fragment scope. It depends on the common singleton component and
 * binds the host fragment, the registry mode and the view factory through its factory. It exposes
 * the repository, the router, the view controller and helper objects to the fragment code. Child
 * fragments get it through find, which walks up the parent-fragment chain to the first owner that
 * holds a non-null component.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.di

import android.content.Context

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeesListPoolsHolder
import ru.gardetra.sbis.employee.employee_register.features.host.ui.EmployeesHostFragment
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.EmployeesHostFragmentRouter
import ru.gardetra.sbis.employee.employee_register.features.host.ui.view.EmployeesHostView
import ru.gardetra.sbis.employee.employee_register.features.host.ui.view.EmployeesHostViewController
import ru.gardetra.sbis.employee.employees_declaration.RegistryMode
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент, который предоставляет зависимости для фрагмента-хоста.
 */
@EmployeesHostFragmentScope
@Component(
    modules = [EmployeesHostModule::class],
    dependencies = [EmployeeCommonSingletonComponent::class]
)
internal interface EmployeesHostComponent {

    companion object {

        @ExcludeFromCoverageGenerated
        internal fun find(fragment: Fragment): EmployeesHostComponent = fragment.findHostComponentInternal()

        // Ищет компонент у фрагмента, а при его отсутствии - вверх по цепочке родительских фрагментов.
        @ExcludeFromCoverageGenerated
        private fun Fragment.findHostComponentInternal(): EmployeesHostComponent {
            // An owner whose diComponent is still null is skipped, and the search goes on to its
            // parent.
            val resultComponent = (this as? EmployeesHostComponentOwner)?.diComponent
            if (resultComponent != null) return resultComponent
            // A fragment with no parent means that no ancestor provided the component, so the
            // search fails with IllegalStateException instead of returning null.
            val parentFragment = parentFragment
                ?: throw IllegalStateException("Can't find EmployeesHostComponent anywhere")
            return parentFragment.findHostComponentInternal()
        }
    }

    @Component.Factory
    interface Factory {
        /**
         * The mode and the view factory become injectable bindings of this graph, and the fragment
         * is bound as EmployeesHostFragment, not as a plain Fragment.
         */
        fun create(
            singletonComponent: EmployeeCommonSingletonComponent,
            @BindsInstance fragment: EmployeesHostFragment,
            @BindsInstance mode: RegistryMode,
            @BindsInstance viewFactory: EmployeesHostView.Factory,
        ): EmployeesHostComponent
    }

    /**
     * The repository is created once per component because its provider carries the host fragment
     * scope, so all fragments that find this component share it.
     */
    val repository: EmployeesRepository

    val mode: RegistryMode

    val scrollHelper: ScrollHelper

    val networkUtils: NetworkUtils

    val context: Context

    val themedContext: SbisThemedContext

    val listPoolsHolder: EmployeesListPoolsHolder

    /**
     * Контроллер для логики представления [EmployeesHostView] фрагмента-хоста.
     */
    val viewController: EmployeesHostViewController

    /**
     * Роутер фрагмента-хоста, который создает и открывает папки.
     */
    val hostRouter: EmployeesHostFragmentRouter
}
