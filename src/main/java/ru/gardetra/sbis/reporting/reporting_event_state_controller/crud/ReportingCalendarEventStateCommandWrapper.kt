package ru.gardetra.sbis.reporting.reporting_event_state_controller.crud

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventStateControllerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState

/** Враппер команд и репозитория состояний отчетной кампании. */
interface ReportingCalendarEventStateCommandWrapper {
    /**
     * Emits PagedListResult of states, while the repository list type is
     * ListResultOfReportingCalendarEventState. The filter and refresh callback types match the
     * repository's.
     */
    val listCommand: BaseListObservableCommand<PagedListResult<ReportingCalendarEventState>, ReportingCalendarEventStateFilterNative, DataRefreshedCalendarEventStateControllerCallback>
    val readCommand: ReadObservableCommand<ReportingCalendarEventState>

    /**
     * The repository methods are synchronous. Prefer the wrapper's Single versions to apply
     * scheduling.
     */
    val repository: ReportingCalendarEventStateRepository

    /** @return доступные действия над состоянием отчетной кампании
     *  @param eventStateID – UUID состояния отчетной кампании
     */
    fun availableActions(eventStateID: UUID): Single<List<ReportAction>>

    /** Выполнить действие над состоянием отчетной кампании. */
    fun doAction(eventID: UUID, action: ReportAction, message: String?): Single<Boolean>
}
