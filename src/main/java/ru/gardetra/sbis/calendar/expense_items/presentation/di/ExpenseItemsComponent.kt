/*
 * Dagger graph for the expense items fragment. It takes CalendarCommonComponent as a dependency,
 * binds the host view model and the fragment as instances at creation, and injects the fragment,
 * with ExpenseItemsModule supplying the service wrapper.
 */
package ru.gardetra.sbis.calendar.expense_items.presentation.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.expense_items.presentation.ExpenseItemsFragment
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel

@ExpenseItemsScope
@Component(
        modules = [ExpenseItemsModule::class],
        dependencies = [CalendarCommonComponent::class]
)
internal interface ExpenseItemsComponent {

    fun inject(fragment: ExpenseItemsFragment)

    @Component.Factory
    interface Factory {
        // Both bound instances become injectable anywhere in this graph.
        fun create(
                calendarCommonComponent: CalendarCommonComponent,
                @BindsInstance hostViewModel: CalendarHostViewModel,
                @BindsInstance fragment: ExpenseItemsFragment
        ): ExpenseItemsComponent
    }
}
