/*
 * A batch of report models with a haveMore flag.
 */
package ru.gardetra.sbis.reporting.reporting_report_controller

data class ListResultOfReportModel(
    val result: ArrayList<ReportingReportModel>,
    val haveMore: Boolean
)
