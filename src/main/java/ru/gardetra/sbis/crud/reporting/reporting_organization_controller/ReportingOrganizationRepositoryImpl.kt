/*
 * Implements the organization repository without a data source. The list and refresh methods
 * return an empty list of ReportingOrganizationModel. Both subscription methods return
 * StubSubscription.stub() and ignore their callback.
 */
package ru.gardetra.sbis.crud.reporting.reporting_organization_controller

import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.StubSubscription
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationControllerFilter
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationRepository

class ReportingOrganizationRepositoryImpl: ReportingOrganizationRepository {
    /**
     * This is a getter, not a stored field, so each access creates a new empty ArrayList. As a
     * result, list and refresh never share a list, and nothing a caller adds shows up in later
     * calls.
     */
    private val orgList get() = ArrayList<ReportingOrganizationModel>()
    override fun list(filter: ReportingOrganizationControllerFilter) = orgList

    override fun refresh(filter: ReportingOrganizationControllerFilter) = orgList

    /**
     * The callback is neither kept nor called. This method behaves the same as
     * subscribeDataRefreshedEvent.
     */
    override fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription {
        return StubSubscription.stub()
    }

    override fun subscribeDataRefreshedEvent(callback: DataRefreshCallback): Subscription = StubSubscription.stub()
}
