/*
 * Immutable value given to the list command: the subscribe flag plus the search text.
 */
package ru.gardetra.sbis.reporting.reporting_report_controller.crud

internal data class ReportingReportSubscriptionViewFilter(
    val isForSubscribe: Boolean,
    val searchString: String
)
