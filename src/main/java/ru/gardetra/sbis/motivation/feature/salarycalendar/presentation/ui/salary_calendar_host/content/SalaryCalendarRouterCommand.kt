/*
 * Defines the closed set of navigation commands that the salary calendar view model sends to a
 * router. Two of them carry the data their prepayment dialog needs, and one carries none.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content

import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentInfoDialogData

/**
 * Коммманды, которые необходимо выполнить для роутера
 */
internal sealed interface SalaryCalendarRouterCommand {
    class ShowGetPrepaymentDialog(val data: PrePaymentDialogData): SalaryCalendarRouterCommand
    class ShowInfoPrepaymentDialog(val prePaymentInfoDialogData: PrePaymentInfoDialogData): SalaryCalendarRouterCommand
    /**
     * This is a singleton object because showing the cancel dialog needs no data.
     */
    object ShowCancelPrepaymentDialog: SalaryCalendarRouterCommand
}
