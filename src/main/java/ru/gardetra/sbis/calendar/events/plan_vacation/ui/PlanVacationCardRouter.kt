/*
 * Declares the navigation contract for the vacation-plan card, bound to Fragment through the
 * generic Router. It covers opening documents, the bottom sheet and the employee screen, and
 * showing dialogs, toolbar menus, balance details and push informers. Some methods return results
 * through lambda parameters rather than return values: the toolbar menu click, the edited
 * extra-days list and the over-fixed dialog answer. A caller hands the lambda in and reacts when
 * it is invoked.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.ui

import android.os.Parcelable

import androidx.fragment.app.Fragment

import java.util.Date
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationActionCase
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationMenuItem
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto

internal interface PlanVacationCardRouter : Router<Fragment> {
    fun openDoc(docUUID: UUID, docType: String, args: Parcelable?)

    fun showExitDialog()
    fun showRegistrationDialog()
    fun openBottomSheet()
    fun onCloseCard()
    /**
     * menuItemClick receives the single item chosen from menuItems.
     */
    fun showToolbarMenu(menuItems: List<PlanVacationMenuItem>, menuItemClick: (PlanVacationMenuItem) -> Unit)
    /**
     * Both balance lists are passed together, and date may be null.
     */
    fun showVacationAddInfo(atDate: List<VacationBalanceNodeDto>,atEnd: List<VacationBalanceNodeDto>, date: Date?)
    fun showPushInformer(message: String? , style: SbisPopupNotificationStyle)
    /**
     * Takes the message as an Int, unlike showPushInformer, which takes a nullable String.
     */
    fun showPushResInformer(message: Int , style: SbisPopupNotificationStyle)

    fun showEmployeeScreen(profileUUID: UUID, isAnyAvailable: Boolean)
    /**
     * chainId may be null. onExtDays receives a list of the same node type as extDaysTree.
     */
    fun showExtDays(
        extDaysTree: List<ExtDaysNodeDto>,
        personUuid: UUID,
        chainId: Long?,
        date: LocalDate,
        enabled: Boolean,
        onExtDays: (List<ExtDaysNodeDto>) -> Unit
    )

    fun showDialogDelete(planType: PlanVacationType?)
    /**
     * msg and result are both nullable, and the tag string is passed through alongside them.
     */
    fun showDialogApproveRules(msg: String?,result: CheckRulesResult?,tag: String)
    fun showDialogApproveDelete(docUuid: UUID, docType: String, userUuid: UUID, year: Int, actionCase: PlanVacationActionCase)
    fun showDialogRestartDocflow()
    /**
     * The callback gets one Boolean, isPositive, for the user's answer.
     */
    fun showDialogOverFixed(tag: String, callback: (isPositive: Boolean) -> Unit)
    fun showApproveDialog(
        periodDate: Pair<LocalDate, LocalDate>
    )
}
