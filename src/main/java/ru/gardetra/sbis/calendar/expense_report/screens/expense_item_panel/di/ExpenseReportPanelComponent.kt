/*
 * Builds the Dagger graph for the expense-entry panel from ExpenseReportPanelModule plus three
 * instances bound at creation: the fragment, a function from View to ExpenseReportPanelView, and
 * the expense data named "bundle_expense_info". The fragment receives field injection through
 * inject, and the controller comes from the Injector that injector returns.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di

import android.view.View

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import javax.inject.Named

import ru.gardetra.sbis.calendar.expense_report.data.CreatorPanelExpenseItem
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ExpenseReportPanelFragment
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelController
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelView

/** Компонент экрана для ввода информации по тратам. */
@ExpenseReportPanelScope
@Component(modules = [ExpenseReportPanelModule::class])
internal interface ExpenseReportPanelComponent {

    /**
     * The controller is not field-injected; callers get this assisted factory and build the
     * controller from it with a fragment.
     */
    fun injector(): Injector

    fun inject(fragment: ExpenseReportPanelFragment)

    /** Factory для создания [ExpenseReportPanelComponent]. */
    @Component.Factory
    interface Factory {

        // Any injection point for CreatorPanelExpenseItem must carry the same @Named value, or
        // Dagger reports a missing binding at compile time.
        fun create(
            @BindsInstance fragment: ExpenseReportPanelFragment,
            @BindsInstance viewFactory: (view: View) -> ExpenseReportPanelView,
            @BindsInstance @Named("bundle_expense_info")
            dataExpenseItem: CreatorPanelExpenseItem
        ): ExpenseReportPanelComponent
    }

    /**
     * Конструктор [ExpenseReportPanelController]
     */
    @AssistedFactory
    interface Injector {

        fun inject(fragment: ExpenseReportPanelFragment): ExpenseReportPanelController
    }
}
