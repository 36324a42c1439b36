package ru.gardetra.sbis.crud.map_controller

import ru.gardetra.sbis.calendar.generated.MapController
import ru.gardetra.sbis.calendar.generated.MapFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * Builds the map CRUD graph lazily in a chain. Reading commandWrapper creates listCommand,
 * listCommand creates repository, and repository creates the controller provider. Each lazy value
 * is built once per CalendarMapCrud, so the list command and the wrapper share the same repository
 * and provider. The dependency supplies only the item mapper that turns list results into
 * ITEM_MODEL pages.
 */
class CalendarMapCrud<ITEM_MODEL: Any>(private val dependency: CalendarMapCrudDependency<ITEM_MODEL>) {

    /**
     * Public entry point, and the only lazy property that is not private. Reading it starts the
     * whole chain.
     */
    val commandWrapper by lazy {
        provideCommandWrapper(listCommand)
    }

    private val controller by lazy {
        provideController()
    }

    private val repository by lazy {
        provideRepository(controller)
    }

    private val listCommand by lazy {
        provideListCommand(repository, dependency)
    }

    private fun provideController(): DependencyProvider<MapController> {
        return DependencyProvider.create { MapController.instance() }
    }

    private fun provideCommandWrapper(
        command: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, MapFilter, MapController.DataRefreshedCallback>
    ): CalendarMapCommandWrapper<ITEM_MODEL> {
        // Reads the repository property, which is the same lazy instance already given to the list
        // command.
        return CalendarMapCommandWrapperImpl(command, repository)
    }

    private fun provideListCommand(
        repository: CalendarMapRepository,
        dependency: CalendarMapCrudDependency<ITEM_MODEL>,
    ): BaseListObservableCommand<PagedListResult<ITEM_MODEL>, MapFilter, MapController.DataRefreshedCallback> {
        // BaseListCommand runs the repository's list, refresh and subscribe calls and maps the
        // results with the dependency's listItemMapper.
        return BaseListCommand(repository, dependency.listItemMapper)
    }

    private fun provideRepository(provider: DependencyProvider<MapController>): CalendarMapRepository {
        return CalendarMapRepositoryImpl(provider)
    }

    /**
     * Each call returns a new filter holding the current date and the NIL UUID person until the
     * caller changes them.
     */
    fun createListFilter(): CalendarMapFilter = CalendarMapFilter()
}
