/*
 * Repository that returns empty results for list and refresh regardless of the filter. It answers
 * the data-refreshed subscription with StubSubscription.stub() and keeps no callback.
 */
package ru.gardetra.sbis.crud.reporting.reporting_complect_card_controller

import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.StubSubscription
import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedComplectCardControllerCallback
import ru.gardetra.sbis.mobile.eo.generated.DataUpdatedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reporting.complect_card_controller.ListResultOfReportingComplectCard
import ru.gardetra.sbis.reporting.complect_card_controller.crud.ReportingComplectCardRepository
import ru.gardetra.sbis.reporting.complect_card_controller.crud.ReportingComplectCardViewFilter

class ReportingComplectCardRepositoryImpl : ReportingComplectCardRepository {

    override fun subscribeDataUpdatedEvent(callback: DataUpdatedCallback): Subscription {
        TODO("Not yet implemented")
    }

    /**
     * The filter is ignored; each call builds a new result from an empty list, false and null.
     */
    override fun refresh(filter: ReportingComplectCardViewFilter): ListResultOfReportingComplectCard =
        ListResultOfReportingComplectCard(arrayListOf(), false, null)

    /**
     * Same empty result as refresh, newly allocated on each call.
     */
    override fun list(filter: ReportingComplectCardViewFilter): ListResultOfReportingComplectCard =
        ListResultOfReportingComplectCard(arrayListOf(), false, null)

    /**
     * The callback is discarded, so nothing registered here is ever called back.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedComplectCardControllerCallback): Subscription = StubSubscription.stub()
}
