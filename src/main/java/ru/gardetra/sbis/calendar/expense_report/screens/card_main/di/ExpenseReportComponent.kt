/*
 * Dagger component for the expense report card, scoped with ExpenseReportScope and filled from
 * ExpenseReportModule. Its factory binds the fragment and a View-to-ExpenseReportView function
 * into the graph. The component then injects the fragment and hands out an injector that builds
 * the controller.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportController
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportFragment
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportView

@ExpenseReportScope
@Component(modules = [ExpenseReportModule::class])
internal interface ExpenseReportComponent {

    fun inject(fragment: ExpenseReportFragment)

    fun injector(): Injector

    @AssistedFactory
    fun interface Injector {
        fun inject(fragment: ExpenseReportFragment): ExpenseReportController
    }

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: ExpenseReportFragment,
            @BindsInstance viewFactory: (View) -> ExpenseReportView
        ): ExpenseReportComponent
    }

}
