/*
 * Assembles the employee list chain for one item model: a provider of
 * EmployeeController.instance(), a repository over it, a BaseListCommand combining that repository
 * with the caller's listItemMapper, and a wrapper exposing the command. Every link is lazy, so the
 * first read of commandWrapper builds listCommand, then repository, then controller. Because
 * controller and repository are public, reading one of them directly builds only that part of the
 * chain. createListFilter stands apart from the chain and returns a fresh filter on each call.
 */
package ru.gardetra.sbis.crud.employees_controller

import ru.gardetra.sbis.calendar.generated.EmployeeController
import ru.gardetra.sbis.calendar.generated.EmployeeFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.employees_controller.contract.CalendarEmployeesFilterCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

class CalendarEmployeesFilterCrud<ITEM_MODEL>(
    private val dependency: CalendarEmployeesFilterCrudDependency<ITEM_MODEL>,
) {

    val controller: DependencyProvider<EmployeeController> by lazy { provideController() }
    val repository: CalendarEmployeesFilterRepository by lazy { provideRepository(controller) }
    val commandWrapper: CalendarEmployeesFilterCommandWrapper<ITEM_MODEL> by lazy {
        provideCommandWrapper(listCommand)
    }

    /**
     * The type is inferred from provideListCommand, and dependency.listItemMapper is read only
     * when this is first built.
     */
    private val listCommand by lazy { provideListCommand(repository, dependency) }

    private fun provideCommandWrapper(
        listCommand: BaseListObservableCommand<
                PagedListResult<ITEM_MODEL>,
                EmployeeFilter,
                EmployeeController.DataRefreshedCallback>
    ): CalendarEmployeesFilterCommandWrapper<ITEM_MODEL> =
        CalendarEmployeesFilterCommandWrapperImpl(listCommand)

    private fun provideController(): DependencyProvider<EmployeeController> =
        DependencyProvider.create { EmployeeController.instance() }

    /**
     * The mapper goes to BaseListCommand together with the repository; the command's pages come
     * out as PagedListResult of ITEM_MODEL.
     */
    private fun provideListCommand(
        repository: CalendarEmployeesFilterRepository,
        dependency: CalendarEmployeesFilterCrudDependency<ITEM_MODEL>
    ): BaseListObservableCommand<
            PagedListResult<ITEM_MODEL>,
            EmployeeFilter,
            EmployeeController.DataRefreshedCallback> =
        BaseListCommand(
            repository,
            dependency.listItemMapper
        )

    private fun provideRepository(provider: DependencyProvider<EmployeeController>): CalendarEmployeesFilterRepository =
        CalendarEmployeesFilterRepositoryImpl(provider)

    /**
     * Each call returns a new filter with date, department and org unset; it does not trigger any
     * of the lazy properties.
     */
    fun createListFilter(): CalendarEmployeesFilterListFilter {
        return CalendarEmployeesFilterListFilter()
    }
}
