/*
 * Dagger component that builds the employees view controller. It depends on EmployeesHostComponent
 * and receives the host store, fragment, list view model, store and binding provider as bound
 * instances through its factory. EmployeesViewControllerModule turns those into the view factory
 * and event bus. It is built only through Factory.create and exposes only viewController.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dagger.BindsInstance
import dagger.Component
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.employee.employee_register.databinding.EmployeesFragmentBinding
import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStore
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EmployeesViewController
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostComponent
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore
import ru.gardetra.sbis.employees.generated.HEmployeeFilter
import ru.gardetra.sbis.employees.generated.HViewEmployee
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Bindings with this scope are created once per component instance and reused for every request
 * inside it.
 */
@EmployeesViewControllerScope
@Component(
    modules = [
        EmployeesViewControllerModule::class
    ],
    dependencies = [
        EmployeesHostComponent::class
    ]
)
internal interface EmployeesViewControllerComponent {
    /**
     * Dagger builds this from the bound instances, the module's providers and whatever
     * EmployeesHostComponent exposes.
     */
    val viewController: EmployeesViewController

    @Component.Factory
    interface Factory {
        fun create(
            component: EmployeesHostComponent,
            @BindsInstance hostStore: EmployeesHostStore,
            @BindsInstance fragment: EmployeesFragment,
            @BindsInstance listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>,
            @BindsInstance store: EmployeesStore,
            @BindsInstance bindingProvider: (View) -> EmployeesFragmentBinding
        ): EmployeesViewControllerComponent
    }
}
