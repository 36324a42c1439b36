/*
 * Implements the reporting calendar event state repository without holding any data or state. The
 * list and refresh methods return an empty result, and availableActions returns an empty list.
 * Every single-entity method returns ReportingCalendarEventState.stub(). The delete and doAction
 * methods report true. Because nothing is stored, calls may come in any order and do not affect
 * one another.
 */
package ru.gardetra.sbis.crud.reporting.reporting_event_state_controller

import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.StubSubscription
import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventStateControllerCallback
import java.util.UUID
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ListResultOfReportingCalendarEventState
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateFilterNative
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateRepository

class ReportingEventStateRepositoryImpl : ReportingCalendarEventStateRepository {

    /**
     * Ignores the filter. Refresh builds the same empty result, so paging or refreshing never
     * yields items.
     */
    override fun list(filter: ReportingCalendarEventStateFilterNative): ListResultOfReportingCalendarEventState {
        return ListResultOfReportingCalendarEventState(
                ArrayList(), false, null)
    }

    override fun create(): ReportingCalendarEventState {
        return ReportingCalendarEventState.stub()
    }

    override fun refresh(filter: ReportingCalendarEventStateFilterNative): ListResultOfReportingCalendarEventState {
        return ListResultOfReportingCalendarEventState(
                ArrayList(), false, null)
    }

    /**
     * Ignores the uuid and returns the same kind of value as read, whether or not the id was ever
     * seen.
     */
    override fun readFromCache(uuid: UUID): ReportingCalendarEventState {
        return ReportingCalendarEventState.stub()
    }

    /**
     * The passed entity is discarded. Callers receive the stub() value, not their own entity back.
     */
    override fun update(entity: ReportingCalendarEventState): ReportingCalendarEventState {
        return ReportingCalendarEventState.stub()
    }

    /**
     * Returns true for any uuid, including ones that were never created.
     */
    override fun delete(uuid: UUID): Boolean {
        return true
    }

    override fun read(uuid: UUID): ReportingCalendarEventState {
        return ReportingCalendarEventState.stub()
    }

    /**
     * The action and the comment are both ignored. A null comment is accepted.
     */
    override fun doAction(id: UUID, action: ReportAction, comment: String?): Boolean {
        return true
    }

    /**
     * Returns a new empty list on each call, so callers may modify it without affecting later
     * results.
     */
    override fun availableActions(id: UUID): List<ReportAction> {
        return ArrayList()
    }

    /**
     * The callback is neither stored nor invoked.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedCalendarEventStateControllerCallback): Subscription = StubSubscription.stub()
}
