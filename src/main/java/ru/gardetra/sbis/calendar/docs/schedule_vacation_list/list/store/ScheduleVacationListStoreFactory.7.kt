package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlin.Pair
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendItem
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.wtm_doc.generated.VSDivisionType
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

// Messages of the vacation schedule list store, each carrying its own payload.
internal class ScheduleVacationListStoreFactory(
) {

    /**
     * Sealed, so every exhaustive when over Message must name each case, and a new message fails
     * to compile there until it is handled.
     */
    sealed interface Message {
        data class EnableCallback(val value: Boolean) : Message

        /**
         * Payload-free messages are data objects, so any two references are equal and toString
         * prints the bare name.
         */
        data object LoadPage : Message

        data object FinishLoadPage : Message

        data class SearchQueryChanged(
            val searchQuery: String,
        ) : Message

        data class PhaseButtonInProgress(val inProgress: Boolean) : Message
        data class EditAdditionalFieldsModeChanged(val additionalFieldsChangeMode: Boolean) : Message
        data class AdditionalFieldsChanged(val additionalFields: List<BindingItem<*>>) : Message
        data class CollectionList(val collectionList: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>) : Message
        data class CollectionStub(val case: StubViewCase?) : Message
        data class DocumentData(val vacationScheduleDto: VacationScheduleDtoUi?) : Message
        data class ChangeRefreshAfterResume(val refreshAfterResume: Boolean) : Message
        data class ListLegendUpdated(val legendItems: List<VSLegendItem>) : Message
        data class GridLegendUpdated(val legendItems: List<VSLegendItem>) : Message
        /**
         * All four filter fields travel in one message, so changing any one means resending the
         * other three.
         */
        data class LoadFilterChanged(
            val divisionType: VSDivisionType,
            val violationType: List<VSViolationType>,
            val isHired: Boolean,
            val withChanges: Boolean,
        ) : Message
    }

}
