/*
 * Converts a report controller list result into a paged list of selectable items, passing each
 * report through the injected ReportingReportMapper; SelectReportModule hands it to the report
 * CRUD dependency.
 */
package ru.gardetra.sbis.calendar.add_report.data.mapper

import io.reactivex.functions.Function

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.reporting.ReportBaseItem
import ru.gardetra.sbis.reporting.reporting_report_controller.ListResultOfReportModel
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportMapper
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel

/**
 * Mapper для маппинга [ReportingReportModel] в [PagedListResult].
 * @param mapper маппер для модели выбора отчета.
 */
class SelectReportListMapper(
    private val mapper: ReportingReportMapper
) : Function<ListResultOfReportModel, PagedListResult<BaseItem<ReportBaseItem>>> {

    override fun apply(reports: ListResultOfReportModel): PagedListResult<BaseItem<ReportBaseItem>> {
        // The result's haveMore flag is passed through, so the report list can be loaded in
        // further pages, unlike the organization list, whose flag is fixed at false.
        return PagedListResult(reports.result.map { mapper.apply(it) }, reports.haveMore)
    }
}
