/*
 * Serializable list filter that produces the organization query: queryBuilder creates a Builder
 * for the current report and passes in the search text, and build combines both into a
 * ReportingOrganizationControllerFilter.
 */
package ru.gardetra.sbis.reporting.reporting_organization_controller.crud

import java.io.Serializable

import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel

class ReportingOrganizationListFilter : ListFilter(), Serializable {

    /**
     * Must be assigned before queryBuilder runs, or the lateinit access throws.
     */
    lateinit var reportModel: ReportingReportModel

    override fun queryBuilder(): ListFilter.Builder<*, *> {
        return Builder(reportModel)
            .searchQuery(mSearchQuery ?: "")
    }

    class Builder(private val reportModel: ReportingReportModel) :
        AnchorPositionQueryBuilder<Any, ReportingOrganizationControllerFilter>() {

        override fun build(): ReportingOrganizationControllerFilter {
            // A null search query becomes an empty string, so the filter never carries null.
            return ReportingOrganizationControllerFilter(reportModel ,  mSearchQuery ?: "")
        }
    }
}
