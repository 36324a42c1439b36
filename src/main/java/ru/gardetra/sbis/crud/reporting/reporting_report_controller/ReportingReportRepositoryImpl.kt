/*
 * Implements ReportingReportRepository with fixed answers that never reach any data source.
 * create, read, readFromCache and update each build a new model from constant arguments and ignore
 * their inputs. list and refresh return an empty result with a false flag, and delete reports
 * false. Because nothing is stored, no call affects what a later call returns.
 */
package ru.gardetra.sbis.crud.reporting.reporting_report_controller

import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.StubSubscription
import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedReportSubscriptionControllerCallback
import java.util.UUID

import ru.gardetra.sbis.reporting.reporting_report_controller.ListResultOfReportModel
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportRepository
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportSubscriptionViewFilter

internal class ReportingReportRepositoryImpl : ReportingReportRepository {
    override fun create(): ReportingReportModel {
        return ReportingReportModel(0, 0, "", "")
    }

    override fun delete(uuid: UUID): Boolean {
        return false
    }

    override fun list(filter: ReportingReportSubscriptionViewFilter): ListResultOfReportModel {
        return ListResultOfReportModel(arrayListOf(), false)
    }

    override fun read(uuid: UUID): ReportingReportModel {
        return ReportingReportModel(0, 0, "", "")
    }

    override fun readFromCache(uuid: UUID): ReportingReportModel {
        return ReportingReportModel(0, 0, "", "")
    }

    override fun refresh(filter: ReportingReportSubscriptionViewFilter): ListResultOfReportModel {
        return ListResultOfReportModel(arrayListOf(), false)
    }

    /**
     * The passed entity is not read or kept, so the returned model never reflects the caller's
     * changes.
     */
    override fun update(entity: ReportingReportModel): ReportingReportModel {
        return ReportingReportModel(0, 0, "", "")
    }

    /**
     * The callback is neither stored nor invoked here, so this repository sends no refresh
     * notifications itself.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedReportSubscriptionControllerCallback): Subscription = StubSubscription.stub()
}
