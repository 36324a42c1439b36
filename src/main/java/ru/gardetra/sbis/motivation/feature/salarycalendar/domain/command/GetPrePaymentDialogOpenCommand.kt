/*
 * A function object that takes PrePaymentDialogData and asks the salary calendar screen to open
 * the get-prepayment dialog. It wraps the data in a ShowGetPrepaymentDialog router command and
 * posts it to the named SingleLiveEvent.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarRouterCommand
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData

/**
 * Предоставляет команду вызова диалога выплаты аванса
 *
 */
@FragmentScope
class GetPrePaymentDialogOpenCommand @Inject constructor(
    @Named("SALARY_ROUTER_COMMAND_RUNNER")
    private val routerCommandDelegate: SingleLiveEvent<SalaryCalendarRouterCommand>
) : (PrePaymentDialogData) -> Unit {

    /**
     * Показывает диалог снятия авнса
     *
     * @param data данные диалога
     */
    override fun invoke(data: PrePaymentDialogData) {
        // The same data object is placed in the command, so the dialog receives it exactly as the
        // caller passed it.
        routerCommandDelegate.postValue(
            SalaryCalendarRouterCommand.ShowGetPrepaymentDialog(
        data
            )
        )
    }
}
