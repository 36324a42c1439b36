/*
 * Defines the MVI view contract for the vacation-plan card. Model is the full render state handed
 * to the view, and Event lists every user action the view emits back. Because the interface also
 * extends ConfirmationButtonHandler, confirmation-dialog button handling belongs to the same view.
 * The readyToClose property is exposed on the view itself as well as being a Model field.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.ui

import com.arkivanov.mvikotlin.core.view.MviView

import java.util.Date

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationBtnToolbar
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationDetailModel
import ru.gardetra.sbis.calendar.events.vacation.view.list.VacationAdapter
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysChosenDto
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.VSDocState

internal interface PlanVacationCardView: MviView<PlanVacationCardView.Model, PlanVacationCardView.Event>,
    ConfirmationButtonHandler {
    /**
     * Model is a plain class, not a data class, so it gets no generated equals or copy. Two
     * snapshots with equal fields still compare unequal. All fields are val except isEditModeCard,
     * which can be changed on an existing instance.
     */
    class Model(
        val titleToolbar: Pair<PlanVacationType?, String?>,
        val iconsButtonsToolbar: PlanVacationBtnToolbar,
        val fullName: String,
        val personData: PersonData?,
        val department: String,
        val position: PositionDto?,
        val isVisibleTakeButton: Boolean,
        val balance: Int?,
        val planVacationType: PlanVacationType?,
        val strDescPicker: String?,
        val isVisibleDescPicker: Boolean,
        val periodDatePicker: Pair<Date?, Date?>,
        var isEditModeCard: Boolean,
        val vacationCount: Long,
        val vacationDetail: PlanVacationDetailModel?,
        val listVacation: List<VacationAdapter.Vacation>,
        val vshState: VSDocState?,
        val parent: String?,
        val readyToClose: Boolean,
        val extDaysTree: Pair<List<ExtDaysNodeDto>?, List<ExtDaysChosenDto>?>,
    )

    /**
     * Because Event is sealed, a when over it can be exhaustive. Adding a subtype forces every
     * such when to handle the new case.
     */
    sealed interface Event {
        data class ClickYesNoDialog(val startEdo: Boolean) : Event
        data object ClickBalanceButton : Event
        data object ClickIconMenu : Event
        data object CloseCardEvent : Event
        data object ClickRevert : Event
        /**
         * Saving and deleting each carry an isIgnoreRules flag, so the same action can be sent
         * again with the flag set.
         */
        data class ClickSaveCard(val isIgnoreRules: Boolean) : Event
        data class ClickDeleteDoc(val isIgnoreRules: Boolean) : Event
        data class ClickDialogRestartDocflow(val isYes: Boolean) : Event
        data object ShowEmployeeScreen : Event
        data object ClickTakeButton : Event
        data object ClickBackBtn : Event
        data object OnClickExtDaysScreen : Event
        data object OpenBottomSheet : Event

        data class DescChanged(val value: String) : Event

        /**
         * Both dates are nullable, so one event can express a full range, a single end or a
         * cleared selection.
         */
        data class SelectDatePicker(val dateStart: LocalDate?, val dateEnd: LocalDate?) : Event
    }

    val readyToClose: Boolean
}
