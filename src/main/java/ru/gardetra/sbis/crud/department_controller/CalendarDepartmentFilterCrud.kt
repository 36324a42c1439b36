/*
 * Builds the department CRUD objects on demand as a chain: a controller provider, a repository
 * over that provider, a list command over the repository, and a wrapper around the list command.
 * Every piece is a lazy property, so it is created on first access and reused after that. Touching
 * commandWrapper first still builds the whole chain beneath it. Because of this, listCommand and
 * commandWrapper share one repository instance and one controller provider.
 */
package ru.gardetra.sbis.crud.department_controller

import ru.gardetra.sbis.calendar.generated.DataRefreshedDepartmentControllerCallback
import ru.gardetra.sbis.calendar.generated.DepartmentController
import ru.gardetra.sbis.calendar.generated.DepartmentFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.department_controller.contract.CalendarDepartmentFilterCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * CRUD по [DepartmentController].
 */
class CalendarDepartmentFilterCrud<ITEM_MODEL> internal constructor(
    private val dependency: CalendarDepartmentFilterCrudDependency<ITEM_MODEL>,
) {

    /**
     * Контроллер подразделений.
     */
    val controller: DependencyProvider<DepartmentController> by lazy { provideController() }

    /**
     * The same instance backs both the list command and the command wrapper, and its first access
     * forces the controller provider to be created.
     */
    private val repository: CalendarDepartmentFilterRepository by lazy { provideRepository(controller) }

    val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, DepartmentFilter, DataRefreshedDepartmentControllerCallback> by lazy {
        provideListCommand(repository, dependency)
    }

    /**
     * Обёртка над списочными командами крада.
     */
    val commandWrapper: CalendarDepartmentFilterCommandWrapper<ITEM_MODEL> by lazy { provideCommandWrapper(listCommand) }

    /**
     * The wrapper gets the lazy repository property, not a separately built one, so it shares
     * state with the list command it wraps.
     */
    private fun provideCommandWrapper(
        listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, DepartmentFilter, DataRefreshedDepartmentControllerCallback>,
    ): CalendarDepartmentFilterCommandWrapper<ITEM_MODEL> =
        CalendarDepartmentFilterCommandWrapperImpl(listCommand, repository)

    /**
     * Each call returns a new filter with no department set, and the filter is not cached.
     */
    fun createListFilter() = CalendarDepartmentFilterListFilter()

    /**
     * The repository receives this provider, not a DepartmentController, so the repository decides
     * when to ask for the platform instance.
     */
    private fun provideController() = DependencyProvider.create { DepartmentController.instance() }

    /**
     * The dependency's listItemMapper converts the repository's results into ITEM_MODEL for the
     * paged list.
     */
    private fun provideListCommand(
        repository: CalendarDepartmentFilterRepository,
        dependency: CalendarDepartmentFilterCrudDependency<ITEM_MODEL>,
    ) = BaseListCommand(repository, dependency.listItemMapper)

    private fun provideRepository(provider: DependencyProvider<DepartmentController>): CalendarDepartmentFilterRepository =
        CalendarDepartmentFilterRepositoryImpl(provider)
}
