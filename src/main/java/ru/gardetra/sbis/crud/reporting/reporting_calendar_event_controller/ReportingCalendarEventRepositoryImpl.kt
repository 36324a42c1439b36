/*
 * Repository with no data source: list and refresh give an empty result whatever the filter, and
 * the refresh communicator flow never emits. Both subscription methods ignore their callback and
 * return StubSubscription.stub().
 */
package ru.gardetra.sbis.crud.reporting.reporting_calendar_event_controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventControllerCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.StubSubscription
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reporting.reporting_event_controller.ListResultOfReportingCalendarEvent
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventFilterNative
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventRepository

class ReportingCalendarEventRepositoryImpl : ReportingCalendarEventRepository {

    /**
     * emptyFlow completes at once without emitting, so collectors never receive a map.
     */
    override fun setReportsControllerRefreshCallbackCommunicator(): Flow<HashMap<String, String>> = emptyFlow()

    /**
     * The callback is not stored, so it is never invoked from here.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedCalendarEventControllerCallback): Subscription =
        StubSubscription.stub()

    override fun setDataRefreshCallback(callback: DataRefreshedCalendarEventControllerCallback): Subscription {
        return StubSubscription.stub()
    }

    /**
     * The filter is ignored; each call builds a new result from an empty list, false and null, the
     * same as list below.
     */
    override fun refresh(filter: ReportingCalendarEventFilterNative): ListResultOfReportingCalendarEvent =
        ListResultOfReportingCalendarEvent(arrayListOf(), false, null)

    /**
     * Same empty result as refresh, newly allocated on each call.
     */
    override fun list(filter: ReportingCalendarEventFilterNative): ListResultOfReportingCalendarEvent =
        ListResultOfReportingCalendarEvent(arrayListOf(), false, null)
}
