/*
 * Holds the function that converts a raw list of organization models into a paged result for the
 * list.
 */
package ru.gardetra.sbis.reporting.reporting_organization_controller.crud

import io.reactivex.functions.Function

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel

class ReportingOrganizationCrudDependency<ITEM_MODEL : Any>(
    val listItemMapper: Function<ArrayList<ReportingOrganizationModel>, PagedListResult<ITEM_MODEL>>
)
