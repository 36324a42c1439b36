package ru.gardetra.sbis.reporting.reporting_event_controller.crud

import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventControllerCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reporting.reporting_event_controller.ListResultOfReportingCalendarEvent

/**
 * Репозиторий событий календаря отчётности.
 */
interface ReportingCalendarEventRepository : BaseListRepository<ListResultOfReportingCalendarEvent,
        ReportingCalendarEventFilterNative, DataRefreshedCalendarEventControllerCallback> {

    /** Поток обновлений контроллера отчётов. */
    fun setReportsControllerRefreshCallbackCommunicator(): Flow<HashMap<String, String>>

    /** Установить обработчик обновления данных. */
    fun setDataRefreshCallback(callback: DataRefreshedCalendarEventControllerCallback): Subscription
}
