/*
 * MVIKotlin store contract for the filter screen: clicks and reset or accept commands go in as
 * Intents, the selected filter values live in State, and acceptance leaves the store as a Label.
 * Without explicit values, State starts with the grid view, all divisions, working employees, no
 * violation types and all changes.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.data.ScheduleVacationListFilterItemData
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

/**
 * Хранилище, обрабатывающее состояние экрана фильтров графика отсутствий.
 *
 */
internal interface ScheduleVacationListFilterStore :
    Store<ScheduleVacationListFilterStore.Intent, ScheduleVacationListFilterStore.State, ScheduleVacationListFilterStore.Label> {

    /**
     * Состояние экрана фильтров
     */
    data class State(
        val viewType: ScheduleVacationListViewType = ScheduleVacationListViewType.GRID,
        val divisionType: ScheduleVacationListDivisionType = ScheduleVacationListDivisionType.ALL,
        val hiredType: ScheduleVacationListHiredType = ScheduleVacationListHiredType.WORKING,
        val violationTypes: List<VSViolationType> = emptyList(),
        val changesType: ScheduleVacationListChangesType = ScheduleVacationListChangesType.ALL
    )

    /**
     * Намерения, которые действуют на экран фильтров
     */
    sealed interface Intent {
        /**
         * Wraps the tapped filter item; being a data class, two intents with equal items compare
         * equal.
         */
        data class ProcessClickedItem(val item: ScheduleVacationListFilterItemData): Intent
        /**
         * Object intents carry no data, so a single instance serves every reset.
         */
        data object ResetFilter: Intent
        /**
         * Distinct from Label.AcceptAndClose despite the shared name: this one goes into the
         * store, and the label comes out of it.
         */
        data object AcceptAndClose: Intent
    }

    /**
     * Лейбл, применяющийся при изменении состояния
     */
    sealed interface Label {
        /**
         * Holds the same five filter values as State, but violationType comes before hiredType, so
         * positional construction from State must follow this order.
         */
        data class AcceptAndClose(
            val viewType: ScheduleVacationListViewType,
            val divisionType: ScheduleVacationListDivisionType,
            val violationType: List<VSViolationType>,
            val hiredType: ScheduleVacationListHiredType,
            val changesType: ScheduleVacationListChangesType
        ): Label
    }
}
