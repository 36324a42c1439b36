/*
 * Provides the cancel dialog's router and command, both in DialogFragmentScope. Each component
 * instance therefore holds one router around its dialog and one command built on that router.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.CancelPrePaymentCommand
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrePaymentDialogRouter
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrepaymentDialog
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.DialogFragmentScope

/**
 * Module, для предоставления зависимостей.
 */
@Module
internal class CancelPrePaymentDialogModule {

    @DialogFragmentScope
    @Provides
    fun provideRouter(dialog: CancelPrepaymentDialog): CancelPrePaymentDialogRouter =
        CancelPrePaymentDialogRouter(dialog)

    /**
     * This module does not provide the interactor, wrapper, bus or network utilities. Dagger takes
     * them from the SalaryCalendarComponent dependency passed to the factory.
     */
    @DialogFragmentScope
    @Provides
    fun provideCancelPrePaymentCommand(
        router: CancelPrePaymentDialogRouter,
        interactor: SalaryCalendarInteractor,
        wrapper: SalaryCalendarWrapper,
        bus: RxBus,
        networkUtils: NetworkUtils
    ): CancelPrePaymentCommand =
        CancelPrePaymentCommand(router, interactor, wrapper, bus, networkUtils)
}
