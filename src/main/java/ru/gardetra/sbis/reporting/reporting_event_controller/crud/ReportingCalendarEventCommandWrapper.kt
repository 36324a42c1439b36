package ru.gardetra.sbis.reporting.reporting_event_controller.crud

import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventControllerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

/**
 * Обёртка над командами событий календаря отчётности.
 */
interface ReportingCalendarEventCommandWrapper {

    /** Команда списка событий. */
    val listCommand: BaseListObservableCommand<PagedListResult<ReportingCalendarEvent>,
            ReportingCalendarEventFilterNative, DataRefreshedCalendarEventControllerCallback>

    /** Репозиторий событий. */
    val repository: ReportingCalendarEventRepository

    /** @see ReportingCalendarEventRepository.setReportsControllerRefreshCallbackCommunicator */
    fun setReportsControllerRefreshCallbackCommunicator(): Flow<HashMap<String, String>>
}
