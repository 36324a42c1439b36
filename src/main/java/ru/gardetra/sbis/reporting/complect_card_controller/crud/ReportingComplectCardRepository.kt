/*
 * Declares the data source for complect cards by reusing the generic list repository contract with
 * its result, filter and refresh-callback types, and adds one event subscription.
 */
package ru.gardetra.sbis.reporting.complect_card_controller.crud

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedComplectCardControllerCallback
import ru.gardetra.sbis.mobile.eo.generated.DataUpdatedCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reporting.complect_card_controller.ListResultOfReportingComplectCard

interface ReportingComplectCardRepository : BaseListRepository<ListResultOfReportingComplectCard, ReportingComplectCardViewFilter, DataRefreshedComplectCardControllerCallback> {
    /**
     * Returns the Subscription directly, not inside an Observable as the command wrapper's
     * subscribeDataUpdated does.
     */
    fun subscribeDataUpdatedEvent(callback: DataUpdatedCallback): Subscription
}
