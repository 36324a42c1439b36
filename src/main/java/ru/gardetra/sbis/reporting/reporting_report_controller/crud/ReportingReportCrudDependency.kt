/*
 * Holds one RxJava Function that maps a ListResultOfReportModel to a PagedListResult of ITEM_MODEL
 * items; the class only carries it.
 */
package ru.gardetra.sbis.reporting.reporting_report_controller.crud

import io.reactivex.functions.Function
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.reporting.reporting_report_controller.ListResultOfReportModel

internal class ReportingReportCrudDependency<ITEM_MODEL>(
    val listItemMapper: Function<ListResultOfReportModel, PagedListResult<ITEM_MODEL>>
)
