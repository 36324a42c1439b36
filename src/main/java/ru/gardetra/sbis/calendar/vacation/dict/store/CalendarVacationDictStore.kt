/*
 * Defines the contract of an MVIKotlin store for one person's per-year vacation calendar: the view
 * sends Intent values, renders the immutable State, and receives one-off Label events for
 * navigation, menus, toasts and errors. State holds the person's identifiers, the loaded vacation
 * periods and balance, the shown year, a progress flag, the set of collapsed types, and the
 * available positions with the selected one. Which intents lead to which labels or state changes
 * is decided by the store implementation, not here.
 */
package ru.gardetra.sbis.calendar.vacation.dict.store

import com.arkivanov.mvikotlin.core.store.Store
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.calendar.vacation.dict.data.CalendarVacationDictPeriods
import ru.gardetra.sbis.calendar.vacation.dict.data.CalendarVacationItem
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

interface CalendarVacationDictStore :
    Store<CalendarVacationDictStore.Intent, CalendarVacationDictStore.State, CalendarVacationDictStore.Label> {

    /**
     * Snapshot rendered by the view; year has no default, so it must be supplied along with both
     * person identifiers whenever the initial state is built.
     */
    data class State(
        val personUUID: UUID,
        val personId: Long,
        val periods: CalendarVacationDictPeriods? = null,
        val balance: VacationPreviewResult? = null,
        val year: Int,
        val progressVisible: Boolean = false,
        val typesClosed: Set<String> = emptySet(),
        val listPosition: List<PositionByYearDto> = emptyList(),
        val selectedPosition: PositionByYearDto? = null,
    ) {
        /**
         * Computed on every read rather than stored, and yields an empty list while periods is
         * null, so the view never needs a null check.
         */
        val vacations: List<CalendarVacationItem>
            get() = periods?.vacationList ?: emptyList()
    }

    sealed interface Intent {
        data object Positions : Intent

        data object NavigateBack : Intent

        data object Reload : Intent

        data object ClickBalance : Intent

        data object LoadData : Intent

        data object ClickNextYear : Intent

        data object ClickBackYear : Intent

        data object ForceClose : Intent

        data class ChangePosition(
            val position: PositionByYearDto
        ) : Intent

        data class VacationTransfer(
            val id: Long,
            val date: Date,
        ) : Intent

        data class VacationSubList(
            val type: String,
            val isOpen: Boolean,
        ) : Intent

        data class OpenCardVacation(
            val id: Long,
        ) : Intent
    }

    /**
     * Labels are emitted as events and are not kept in State, so they are not replayed when the
     * view resubscribes.
     */
    sealed interface Label {

        object CloseScreen : Label

        data object CloseDoc : Label

        data class Error(
            val error: Throwable,
        ) : Label

        data class ShowToast(
            val text: Int,
        ) : Label

        data class ShowPositionMenu(
            val positions: List<PositionByYearDto>,
            val currentPosition: PositionByYearDto,
        ) : Label

        data class EditVacation(
            val vacationId: Long,
            val date: Date,
        ) : Label

        data class OpenCardPlanVacation(
            val workId: Long,
        ) : Label

        data class OpenCardDoc(
            val docUuid: UUID
        ) : Label

        data class OpenBalance(
            val previewResult: VacationPreviewResult
        ) : Label

        data class OpenDoc(
            val docInfo: UUID,
            val personUuid: UUID
        ) : Label

        data class LoadingError(val message: String) : Label

    }
}
