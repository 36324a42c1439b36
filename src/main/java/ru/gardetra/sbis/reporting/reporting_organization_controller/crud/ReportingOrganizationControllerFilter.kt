/*
 * Query for the organization list command: the chosen report and the search text.
 */
package ru.gardetra.sbis.reporting.reporting_organization_controller.crud

import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel

data class ReportingOrganizationControllerFilter(val reportModel: ReportingReportModel, val searchString: String)
