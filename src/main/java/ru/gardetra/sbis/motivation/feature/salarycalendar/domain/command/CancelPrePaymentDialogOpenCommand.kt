/*
 * A no-argument function object that asks the salary calendar screen to show the cancel-prepayment
 * dialog. It posts a router command into the named SingleLiveEvent, and the navigation itself is
 * left to whoever observes that event.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarRouterCommand
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Предоставляет команду вызова диалога отмены аванса
 *
 */
@FragmentScope
class CancelPrePaymentDialogOpenCommand @Inject constructor(
    @Named("SALARY_ROUTER_COMMAND_RUNNER")
    private val routerCommandDelegate: SingleLiveEvent<SalaryCalendarRouterCommand>
) : () -> Unit {

    /**
     * Показывает диалог отмены аванса
     */
    override fun invoke() {
        // The command is an object with no data, so every call posts the same value.
        routerCommandDelegate.postValue(SalaryCalendarRouterCommand.ShowCancelPrepaymentDialog)
    }
}
