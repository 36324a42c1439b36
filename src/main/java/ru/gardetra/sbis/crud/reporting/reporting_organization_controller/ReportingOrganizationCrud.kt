/*
 * Wires a paged list command for reporting organizations into a command wrapper. The class is
 * generic over the item model, and the dependency supplies the mapper that turns repository
 * entries into ITEM_MODEL. The repository, the list command and the wrapper are all lazy. The
 * first access to any of them builds what it needs, and they share a single
 * ReportingOrganizationRepositoryImpl. Both listCommand and repository are public. Callers that
 * use them directly get the same instances the wrapper holds.
 */
package ru.gardetra.sbis.crud.reporting.reporting_organization_controller

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationCommandWrapper
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationCommandWrapperImpl
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationControllerFilter
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationCrudDependency
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationListFilter
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationRepository

class ReportingOrganizationCrud<ITEM_MODEL : Any>(private val dependency:
                                                                 ReportingOrganizationCrudDependency<ITEM_MODEL>)
{

    /**
     * This must stay lazy because repository is declared below it.
     */
    val listCommand by lazy { provideListCommand(repository, dependency) }
    private val commandWrapperDelegate by lazy { provideCommandWrapper(listCommand) }
    val repository: ReportingOrganizationRepository by lazy { provideRepository() }

    /**
     * Each read returns the one lazily built wrapper.
     */
    val commandWrapper: ReportingOrganizationCommandWrapper<ITEM_MODEL>
        get() = commandWrapperDelegate

    private fun provideCommandWrapper(
            command: ListObservableCommand<PagedListResult<ITEM_MODEL>, ReportingOrganizationControllerFilter>
    ): ReportingOrganizationCommandWrapper<ITEM_MODEL> {
        return ReportingOrganizationCommandWrapperImpl(command)
    }

    /**
     * dependency.listItemMapper is read when listCommand is first resolved, not when the class is
     * constructed.
     */
    private fun provideListCommand(
            repository: ReportingOrganizationRepository,
            dependency: ReportingOrganizationCrudDependency<ITEM_MODEL>
    )
            : ListObservableCommand<PagedListResult<ITEM_MODEL>, ReportingOrganizationControllerFilter> =
            ListCommand(repository, dependency.listItemMapper)

    private fun provideRepository() : ReportingOrganizationRepository
    {
        return ReportingOrganizationRepositoryImpl()
    }

    /**
     * Returns a new ReportingOrganizationListFilter on every call.
     */
    fun createListFilter() = ReportingOrganizationListFilter()
}
