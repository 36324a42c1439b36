/*
 * Converts the list of organization models loaded for a report into a paged list of selectable
 * items, passing each model through the injected ReportingOrganizationMapper;
 * SelectOrganizationModule hands it to the organization CRUD dependency.
 */
package ru.gardetra.sbis.calendar.add_report.data.mapper

import io.reactivex.functions.Function

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.reporting.ReportBaseItem
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationMapper
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel

/**
 * Mapper для маппинга [ReportingOrganizationModel] в [PagedListResult].
 * @param mapper маппер для модели выбора организации отчета.
 */
class SelectOrganizationListMapper(
    private val mapper: ReportingOrganizationMapper
) : Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>> {

    override fun apply(organizations: ArrayList<ReportingOrganizationModel>): PagedListResult<BaseItem<ReportBaseItem>> {
        // The more-pages flag is always false, so the organizations form one complete page; an
        // empty input gives an empty page.
        return PagedListResult(organizations.map { mapper.apply(it) }, false)
    }
}
