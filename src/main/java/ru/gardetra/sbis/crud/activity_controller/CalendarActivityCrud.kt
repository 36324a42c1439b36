/*
 * Lazily assembles the daily activity feed stack: a provider for the activity controller, a
 * repository over it, a list command built from that repository and the mapper in the dependency,
 * and a wrapper that exposes the command together with the repository. Nothing is built at
 * construction. The first read of commandWrapper pulls the chain listCommand, then repository,
 * then controller. Each lazy property is computed once per instance, so the command and the
 * wrapper share one repository and one controller provider.
 */
package ru.gardetra.sbis.crud.activity_controller

import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * Класс для инициализации контроллера дневной ленты.
 *
 */
class CalendarActivityCrud<ITEM_MODEL> internal constructor(
    private val dependency: CalendarActivityCrudDependency<ITEM_MODEL>
) {
    /** Обертка для списковых команд [BaseListCommand] */
    val commandWrapper: CalendarActivityCommandWrapper<ITEM_MODEL> by lazy {
        // The wrapper gets the same listCommand and repository instances, so list requests and
        // direct repository calls go through one controller provider.
        provideCommandWrapper(listCommand)
    }

    private val controller: DependencyProvider<ActivityController> by lazy {
        provideController()
    }

    private val repository: CalendarActivityRepository by lazy {
        provideRepository(controller)
    }

    private val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, ActivityFilter, ActivityController.DataRefreshedCallback> by lazy {
        provideListCommand(repository, dependency)
    }

    /** Конструктор фильтра для списковых запросов */
    fun createListFilter(): CalendarActivityListFilter = CalendarActivityListFilter()

    private fun provideCommandWrapper(
        command: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, ActivityFilter, ActivityController.DataRefreshedCallback>
    ): CalendarActivityCommandWrapper<ITEM_MODEL> {
        return CalendarActivityCommandWrapperImpl(command, repository)
    }

    private fun provideController(): DependencyProvider<ActivityController> {
        // ActivityController.instance() is called only when the provider lambda runs, not when
        // this class is created.
        return DependencyProvider.create { ActivityController.instance() }
    }

    private fun provideRepository(controller: DependencyProvider<ActivityController>): CalendarActivityRepository {
        return CalendarActivityRepositoryImpl(controller)
    }

    private fun provideListCommand(
        repository: CalendarActivityRepository,
        dependency: CalendarActivityCrudDependency<ITEM_MODEL>
    ): BaseListObservableCommand<PagedListResult<ITEM_MODEL>, ActivityFilter, ActivityController.DataRefreshedCallback> {
        // BaseListCommand turns repository list results into PagedListResult of ITEM_MODEL using
        // dependency.listItemMapper.
        return BaseListCommand(repository, dependency.listItemMapper)
    }

}
