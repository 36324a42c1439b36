package ru.gardetra.sbis.reporting.reporting_event_state_controller.crud

import java.util.UUID

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventStateControllerCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ListResultOfReportingCalendarEventState
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState

/**
 *
 * Крад для взаимодействия с контроллером CalendarEventStateController.
 * */
interface ReportingCalendarEventStateRepository : BaseListRepository<ListResultOfReportingCalendarEventState, ReportingCalendarEventStateFilterNative, DataRefreshedCalendarEventStateControllerCallback>,
    CRUDRepository<ReportingCalendarEventState> {

    /**
     * Получить список доступных действий для события
     *
     * @param eventStateID – UUID события отчетной кампании
     */
    fun availableActions(eventStateID: UUID): List<ReportAction>
    /**
     * Выполнить действие для состояния отчетной кампании
     *
     * @param eventStateID – UUID состояния отчетной кампании
     * @param action – действие
     * @param message – текст сообщения
     */
    fun doAction(eventStateID: UUID, action: ReportAction, message: String?): Boolean
}
