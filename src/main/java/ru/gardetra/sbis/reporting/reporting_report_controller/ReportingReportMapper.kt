/*
 * Turns a report model into a list item by handing it to the shared item mapper with the resource
 * id of the report-selection item.
 */
package ru.gardetra.sbis.reporting.reporting_report_controller

import android.content.Context

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.reporting.ReportBaseItem

class ReportingReportMapper(
    context: Context,
    private val baseItemMapper: BaseItemMapper
) : BaseModelMapper<ReportingReportModel, BaseItem<ReportBaseItem>>(context) {

    /** @SelfDocumented */
    override fun apply(data: ReportingReportModel): BaseItem<ReportBaseItem> {
        // The model is passed as is, since it implements ReportBaseItem, the payload type this
        // mapper returns.
        return baseItemMapper.toBaseItem(
            R.id.calendar_design_reporting_select_report_item_id,
            data
        )
    }
}
