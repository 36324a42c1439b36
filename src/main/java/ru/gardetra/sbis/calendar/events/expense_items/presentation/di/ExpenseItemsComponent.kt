package ru.gardetra.sbis.calendar.events.expense_items.presentation.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.events.expense_items.presentation.ExpenseItemsFragment
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel

/**
 * Компонент статей расходов.
 */
@Component(
    modules = [ExpenseItemsModule::class],
    dependencies = [CalendarCommonComponent::class]
)
/**
 * Scoped bindings live as long as one component instance. Each component built through the factory
 * gets its own collection provider and service wrapper. The host view model and fragment are bound
 * as given instances when the component is created.
 */
@ExpenseItemsScope
internal interface ExpenseItemsComponent {

    /**
     * Внедрение зависимостей во фрагмента статей расходов.
     *
     * @param expenseItemsFragment фрагмент статей расходов.
     */
    fun inject(expenseItemsFragment: ExpenseItemsFragment)

    /**
     * Фабрика создания зависимостей компонента статей расходов.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание зависимостей компонента.
         *
         * @param commonComponent общий компонент.
         * @param hostViewModel VM хоста, который предоставляет доступ к общим данным фрагментов Calendar.
         * @param expenseItemsFragment фрагмент статей расходов.
         * @return компонент списка статей расходов.
         */
        fun create(
            commonComponent: CalendarCommonComponent,
            @BindsInstance hostViewModel: CalendarHostViewModel,
            @BindsInstance expenseItemsFragment: ExpenseItemsFragment
        ): ExpenseItemsComponent
    }
}
