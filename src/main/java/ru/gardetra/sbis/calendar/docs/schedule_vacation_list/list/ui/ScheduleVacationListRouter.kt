/*
 * Declares the navigation and dialog contract for the schedule vacation list screen, as a Router
 * over a Fragment. Callers use it to go back, to open the filter, single-employee, timeline,
 * passage and document screens, and to show toasts, errors, informers, menus and confirmation
 * dialogs. Several methods take lambdas, so the user's choice comes back to the caller through a
 * callback rather than a return value.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.VSDivisionType
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto
import java.util.UUID

internal interface ScheduleVacationListRouter : Router<Fragment> {

    fun navigateBack()

    /**
     * acceptButtonClick gets a UUID when the dialog is accepted, and the implementation decides
     * which UUID it passes.
     */
    fun showFakeDocDialog(
        employeeName: String,
        employeeUuid: UUID,
        acceptButtonClick: (UUID) -> Unit,
    )

    fun showDeleteOnBackDialog()

    /**
     * The Boolean given to callback reports how the user answered the dialog built from
     * checkRulesResult.
     */
    fun showDialogCheckRules(
        checkRulesResult: CheckRulesResult,
        callback: (Boolean) -> Unit
    )

    /**
     * Takes a string resource id, whereas showError takes text that is already resolved.
     */
    fun showToast(@StringRes msg: Int)

    fun showError(msg: String)

    fun showInformer(message: PlatformSbisString)

    fun showFilterScreen(
        viewType: ScheduleVacationListViewType,
        divisionType: VSDivisionType,
        isHired: Boolean,
        violationTypes: List<VSViolationType>,
        changesType: Boolean,
        withChanges: Boolean,
    )

    /**
     * date and scrollToDate are nullable, so callers may leave out either one.
     */
    fun showSingleMode(
        personUuid: UUID,
        personId: Long,
        docUuid: UUID,
        docTypeString: String,
        date: LocalDate?,
        scrollToDate: LocalDate?,
        name: String,
        createDraft: Boolean,
    )

    fun showTimelineScreen(
        params: ScheduleVacationTimelineParams
    )

    fun startPassage(passageConfig: PassageConfig)

    fun openDocument(url: String)

    fun showDeleteDialog()

    /**
     * anchorId is the view the menu is attached to, and menuItemClick receives the item the user
     * picked.
     */
    fun showMenu(
        anchorId: Int,
        menuItems: List<ScheduleVacationListMenuItem>,
        menuItemClick: (ScheduleVacationListMenuItem) -> Unit,
    )

    fun showAdvanceInfo(balance: List<VacationBalanceNodeDto>)

    fun expandMovablePanel()

}
