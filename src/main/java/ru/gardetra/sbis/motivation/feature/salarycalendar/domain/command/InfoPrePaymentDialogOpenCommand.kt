/*
 * Turns a request to show the prepayment info dialog into a router command. The dialog data is
 * wrapped in ShowInfoPrepaymentDialog and posted to the named router event, and whoever observes
 * that event performs the navigation.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.functions.Function1

import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarRouterCommand
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentInfoDialogData

/**
 * Команда для открытия инфо диалога об аванс платеже.
 */
@FragmentScope
internal class InfoPrePaymentDialogOpenCommand @Inject constructor(
    @Named("SALARY_ROUTER_COMMAND_RUNNER")
    private val routerCommandDelegate: SingleLiveEvent<SalaryCalendarRouterCommand>
) : Function1<PrePaymentInfoDialogData, Unit> {

    /**
     * The command is called as a plain function with the dialog data. It returns nothing and does
     * not navigate by itself.
     */
    override fun invoke(param: PrePaymentInfoDialogData) {
        // The injected event must be the instance bound under SALARY_ROUTER_COMMAND_RUNNER, so it
        // reaches the router side that observes it.
        routerCommandDelegate.postValue(
            SalaryCalendarRouterCommand.ShowInfoPrepaymentDialog(
                data = param
            )
        )
    }
}
