/*
 * Turns an organization model into a list item by handing it to the shared item mapper together
 * with the resource id of the organization-selection item.
 */
package ru.gardetra.sbis.reporting.reporting_organization_controller

import android.content.Context

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.reporting.ReportBaseItem

class ReportingOrganizationMapper(
    context: Context,
    private val baseItemMapper: BaseItemMapper
) : BaseModelMapper<ReportingOrganizationModel, BaseItem<ReportBaseItem>>(context) {

    /** @SelfDocumented */
    override fun apply(data: ReportingOrganizationModel): BaseItem<ReportBaseItem> {
        // The model is passed as is, because it already implements ReportBaseItem, the payload
        // type this mapper returns.
        return baseItemMapper.toBaseItem(
            R.id.calendar_design_reporting_select_organization_item_id,
            data
        )
    }
}
