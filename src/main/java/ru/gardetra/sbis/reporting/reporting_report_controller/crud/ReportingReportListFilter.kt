/*
 * Turns the ListFilter state into a ReportingReportSubscriptionViewFilter: queryBuilder makes a
 * Builder from the search query and the subscribe flag, and build packs both into the filter.
 */
package ru.gardetra.sbis.reporting.reporting_report_controller.crud

import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import java.io.Serializable

internal class ReportingReportListFilter : ListFilter(), Serializable {

    private val isForSubscribe = true

    override fun queryBuilder(): ListFilter.Builder<*, *> {
        // A null mSearchQuery becomes an empty string, so the built filter never holds null text.
        return Builder(mSearchQuery ?: "", isForSubscribe)
    }

    class Builder(
        private val searchString: String = "",
        private val isForSubscribe: Boolean = true
    ) : AnchorPositionQueryBuilder<Any, ReportingReportSubscriptionViewFilter>() {

        override fun build(): ReportingReportSubscriptionViewFilter {
            return ReportingReportSubscriptionViewFilter(isForSubscribe, searchString)
        }
    }
}
