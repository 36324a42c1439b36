/*
 * Dagger module for the pre-payment dialog graph. It supplies the router, a GetPrePaymentCommand
 * built from that router and upstream services, and the MoneyDialogViewModel obtained through
 * MoneyDialogViewModelFactory. Every binding is scoped to DialogFragmentScope, so within one
 * component the command and the factory share a single router.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.di

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.GetPrePaymentCommand
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.GetPrePaymentDialogRouter
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.MoneyDialogFragment
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.MoneyDialogViewModel
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.DialogFragmentScope

@Module
class GetPrePaymentDialogModule {

    @Provides
    @DialogFragmentScope
    fun provideViewModel(
        fragment: MoneyDialogFragment,
        factory: MoneyDialogViewModelFactory
    ): MoneyDialogViewModel {
        // ViewModelProvider keeps the ViewModel in the fragment's ViewModelStore. The factory runs
        // only when no instance is stored yet, and later calls reuse the existing one across
        // configuration changes.
        return ViewModelProvider(fragment, factory).get(MoneyDialogViewModel::class.java)
    }

    @Provides
    @DialogFragmentScope
    fun provideGetPrePaymentCommand(
        router: GetPrePaymentDialogRouter,
        interactor: SalaryCalendarInteractor,
        wrapper: SalaryCalendarWrapper,
        rxBus: RxBus
    ): GetPrePaymentCommand {
        return GetPrePaymentCommand(
            router,
            interactor,
            wrapper,
            rxBus
        )
    }

    @Provides
    @DialogFragmentScope
    fun provideRouter(): GetPrePaymentDialogRouter {
        return GetPrePaymentDialogRouter()
    }
}
