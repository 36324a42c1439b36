package ru.gardetra.sbis.reporting.reporting_organization_controller.crud

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand

/**
 * Обёртка над командами организаций отчётности.
 *
 * @param ITEM_MODEL модель элемента списка
 */
interface ReportingOrganizationCommandWrapper<ITEM_MODEL> {

    /** Команда списка организаций. */
    val listCommand: ListObservableCommand<PagedListResult<ITEM_MODEL>, ReportingOrganizationControllerFilter>
}
