/*
 * Declares the contract of an MVIKotlin store for a working-schedule screen. The view sends Intent
 * values, and the store publishes State for rendering. It also emits Label values for one-off
 * actions such as showing the filter, creating an event, opening an employee card or activity, or
 * opening a document. State is Parcelable, so it can be saved and restored.
 */
package ru.gardetra.sbis.calendar.working_schedule.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleFilter
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterType
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterTypeDep
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI
import java.util.UUID

internal interface WorkScheduleStore : Store<WorkScheduleStore.Intent, WorkScheduleStore.State, WorkScheduleStore.Label> {

    sealed interface Intent {
        data class SetChangeDate(
            val firstVisibleDate: LocalDate,
            val lastVisibleDate: LocalDate
        ) : Intent

        data object ShowFilter : Intent

        data class ChangeFilter(
            val selectOrg: WorkingScheduleFilterType,
            val selectTree: WorkingScheduleFilterTypeDep
        ) : Intent

        /**
         * The event in the pair is nullable, so a cell click may carry only a date.
         */
        data class ClickCellYearMoth(val data: Pair<LocalDate, TimelineEventsDataUI?>) : Intent

        data class PathFolder(val value: Pair<String, UUID?>) : Intent

        data class ClickHeaderDate(val date: LocalDate) : Intent

        data class LongClickCell(val data: Pair<LocalDate, UUID>) : Intent

        data class ChangeCalendarMode(val openingViewType: OpeningViewType) : Intent

        data class SearchTextChanged(val value: String?) : Intent

        /**
         * personUuid may be null here, while the matching Label needs a non-null UUID plus a date.
         */
        data class ShowEmployeeCard(val personUuid: UUID?) : Intent

        data class ShowEmployeeActivity(val personUuid: UUID?) : Intent
    }

    sealed interface Label {
        data class ShowFilter(
            val listItems: List<WorkingScheduleFilterType>,
            val listFilterDepartmentType: List<WorkingScheduleFilterTypeDep>
        ) : Label

        data class ShowCreateEvent(val date: LocalDate, val personUuid: UUID?) : Label
        data class ShowEmployeeCard(val personUuid: UUID, val date: LocalDate) : Label
        data class ShowEmployeeActivity(val personUuid: UUID, val date: LocalDate) : Label
        data class OpenDocument(val event: TimelineEventsDataUI) : Label
    }

    /**
     * days is left out of the parcel, so a restored State falls back to the default empty list and
     * the days must be filled again. Both visible dates default to the current date when the State
     * is built.
     */
    @Parcelize
    data class State(
        val firstVisibleDate: LocalDate = LocalDate.now(),
        val lastVisibleDate: LocalDate = LocalDate.now(),
        @IgnoredOnParcel
        val days: List<Day> = emptyList(),
        val filter: HWorkingScheduleFilter? = null,
        val clearCurrentData: Boolean = false,
        val folderTitle: String? = null,
        val openingViewType: OpeningViewType? = null,
        val personalCalendarUuid: UUID? = null,
    ) : Parcelable
}
