/*
 * Dagger component that builds the object graph for MoneyDialogFragment's pre-payment dialog, with
 * one graph per dialog fragment scope. The factory binds the fragment and the named
 * PrePaymentDialogData as instances and adds GetPrePaymentDialogModule. Other bindings, such as
 * Context and Resources, come from the SalaryCalendarComponent passed to the factory.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.di

import android.content.Context
import android.content.res.Resources

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.motivation.feature.salarycalendar.di.SalaryCalendarComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.MoneyDialogFragment
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.DialogFragmentScope
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData

@DialogFragmentScope
@Component(
    dependencies = [SalaryCalendarComponent::class],
    modules = [GetPrePaymentDialogModule::class]
)
interface GetPrePaymentDialogComponent {

    fun context(): Context

    fun resource(): Resources

    fun inject(target: MoneyDialogFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: MoneyDialogFragment,
            @BindsInstance @Named("PREPAYMENT_DIALOG_DATA") prePaymentDialogData: PrePaymentDialogData,
            salaryCalendarComponent: SalaryCalendarComponent
        ): GetPrePaymentDialogComponent
    }
}
