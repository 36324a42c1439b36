/*
 * Dagger component for the employees screen, living in EmployeesFragmentScope. Bindings exposed by
 * EmployeesHostComponent come in as a component dependency, and EmployeesModule supplies the store
 * and list view model. The factory binds the fragment and host store directly, and callers pull
 * the store and list view model through the two getters.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di

import androidx.recyclerview.widget.RecyclerView
import dagger.BindsInstance
import dagger.Component
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStore
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostComponent
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore
import ru.gardetra.sbis.employees.generated.HEmployeeFilter
import ru.gardetra.sbis.employees.generated.HViewEmployee
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Компонент для Фичи сотрудников.
 */
@EmployeesFragmentScope
@Component(dependencies = [EmployeesHostComponent::class], modules = [EmployeesModule::class])
internal interface EmployeesComponent {

    fun getStore(): EmployeesStore

    /**
     * The return type is the type behind the EmployeesColumnViewModel alias, written out in full.
     * It resolves to the scoped view model built in EmployeesModule.
     */
    fun getCollectionViewModel():
            ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                    HEmployeeFilter, HViewEmployee,
                    PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
                    ParcelableTuple1<UUID>>

    @Component.Factory
    interface Factory {
        // hostComponent has no @BindsInstance because it is the declared dependency. Only what it
        // exposes can be injected. The fragment and host store are bound as instances for the
        // module's providers.
        fun create(
                @BindsInstance fragment: EmployeesFragment,
                hostComponent: EmployeesHostComponent,
                @BindsInstance hostStore: EmployeesHostStore
        ): EmployeesComponent
    }
}
