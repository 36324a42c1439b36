/*
 * Exposes a paged list command and a repository for reporting calendar events through the
 * ReportingCalendarEventCommandWrapper interface, with both supplied by the constructor. Its one
 * method of its own hands the refresh-callback subscription straight to the repository, so callers
 * collect exactly the flow the repository returns.
 */
package ru.gardetra.sbis.reporting.reporting_event_controller.crud

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventControllerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

/**
 * Реализация интерфейса обертки команд, связанных с событиями календаря отчётности.
 */
class ReportingCalendarEventCommandWrapperImpl(
        override val listCommand: BaseListObservableCommand<PagedListResult<ReportingCalendarEvent>, ReportingCalendarEventFilterNative, DataRefreshedCalendarEventControllerCallback>,
        override val repository: ReportingCalendarEventRepository
) : BaseInteractor(), ReportingCalendarEventCommandWrapper {

    /**
     * Calls the repository on every invocation and adds no mapping or buffering of the string
     * maps.
     */
    override fun setReportsControllerRefreshCallbackCommunicator(): Flow<HashMap<String, String>> = repository.setReportsControllerRefreshCallbackCommunicator()
}
