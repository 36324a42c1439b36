/*
 * Module that supplies the two scoped bindings the view controller needs: a factory that turns a
 * View into EmployeesViewImpl, and the event bus. The bus is read from EmployeesStore, so the view
 * and the store work with the object the store exposes. The view factory is created once per
 * component, but each call on it builds a new EmployeesViewImpl with a fresh binding.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.employee.employee_register.databinding.EmployeesFragmentBinding
import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStore
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EmployeesView
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EmployeesViewImpl
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus
import ru.gardetra.sbis.employees.generated.HEmployeeFilter
import ru.gardetra.sbis.employees.generated.HViewEmployee
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * The module has no state and a no-argument constructor, so Dagger creates it itself and the
 * factory does not need to pass it in.
 */
@ExcludeFromCoverageGenerated
@Module
internal class EmployeesViewControllerModule {

    /**
     * The binding is made only when the returned factory receives a view, so bindingProvider runs
     * once per factory call. Coroutines in fragment.lifecycleScope are cancelled when the fragment
     * is destroyed. The fragment itself also serves as lifecycleOwner.
     */
    @Provides
    @EmployeesViewControllerScope
    fun provideViewFactory(
        bindingProvider: (View) -> EmployeesFragmentBinding,
        fragment: EmployeesFragment,
        listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>,
        eventBus: EventBus<Event>,
        scrollHelper: ScrollHelper
    ): EmployeesView.Factory = EmployeesView.Factory { view ->
        EmployeesViewImpl(
            binding = bindingProvider(view),
            swipeBackLayout = fragment.swipeBackLayout,
            scope = fragment.lifecycleScope,
            lifecycleOwner = fragment,
            listViewModel = listComponent,
            eventBus = eventBus,
            scrollHelper = scrollHelper
        )
    }

    /**
     * Because this is scoped, every consumer of EventBus<Event> in one component gets the same
     * object. That object is whatever store.eventBus returned on the first request.
     */
    @Provides
    @EmployeesViewControllerScope
    fun provideEventBus(
        store: EmployeesStore
    ): EventBus<Event> {
        return store.eventBus
    }

}
