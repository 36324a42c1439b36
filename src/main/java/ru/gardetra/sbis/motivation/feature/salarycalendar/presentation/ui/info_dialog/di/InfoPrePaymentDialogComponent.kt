/*
 * Dagger component for the prepayment info dialog: its factory binds the fragment and the named
 * dialog data as instances and takes SalaryCalendarComponent as a parent dependency. The module
 * and InfoDialogViewModelFactory can then draw on all three. DialogFragmentScope bindings live
 * once per component instance.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.di

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.motivation.feature.salarycalendar.di.SalaryCalendarComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogFragment
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.DialogFragmentScope
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentInfoDialogData

/**
 * Компонент для внедрения зависимостей в фрагмент [InfoDialogFragment].
 */
@DialogFragmentScope
@Component(
    modules = [InfoPrePaymentDialogModule::class],
    dependencies = [SalaryCalendarComponent::class]
)
internal interface InfoPrePaymentDialogComponent {
    /**
     * Pass the same fragment that was given to create, because the module uses that bound fragment
     * as the ViewModel store owner.
     */
    fun inject(fragment: InfoDialogFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: InfoDialogFragment,
            @BindsInstance @Named("PREPAYMENT_INFO_DIALOG_DATA") prePaymentInfoDialogData: PrePaymentInfoDialogData,
            salaryCalendarComponent: SalaryCalendarComponent
        ): InfoPrePaymentDialogComponent
    }
}
