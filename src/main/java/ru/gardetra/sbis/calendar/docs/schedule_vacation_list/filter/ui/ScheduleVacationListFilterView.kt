package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.data.ScheduleVacationListFilterItemData

/**
 * Представление фильтра списка графиков отпусков для MVI.
 */
internal interface ScheduleVacationListFilterView : MviView<ScheduleVacationListFilterView.Model, ScheduleVacationListFilterView.Event> {

    /**
     * Модель [ScheduleVacationListFilterView].
     */
    data class Model(
        val viewType: ScheduleVacationListViewType,
        val divisionType: ScheduleVacationListDivisionType,
        val hiredType: ScheduleVacationListHiredType,
        val changesType: ScheduleVacationListChangesType,
        val filterItemsList: List<ScheduleVacationListFilterItemData>,
        val isVisibleResetBtn: Boolean,
    )

    /**
     * Событие [ScheduleVacationListFilterView].
     */
    sealed interface Event {

        /** Нажат элемент фильтра. */
        data class FilterItemClicked(val item: ScheduleVacationListFilterItemData): Event

        /** Нажата кнопка "Сброс". */
        data object ResetClicked : Event

        /** Нажата кнопка "Принять фильтры". */
        data object AcceptClicked : Event
    }
}
