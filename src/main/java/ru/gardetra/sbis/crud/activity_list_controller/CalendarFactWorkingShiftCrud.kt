package ru.gardetra.sbis.crud.activity_list_controller

import ru.gardetra.sbis.calendar.generated.FactWorkingShiftController
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.activity_list_controller.contract.CalendarFactWorkingShiftCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * CRUD for management [FactWorkingShiftController].
 *
 * @param dependency генерируемые зависимости для CRUD.
 */
class CalendarFactWorkingShiftCrud<ITEM_MODEL>(private val dependency: CalendarFactWorkingShiftCrudDependency<ITEM_MODEL>) {
    /**
     * The four properties form a lazy chain: the first read of commandWrapper builds listCommand,
     * then repository, then the controller provider. Each one is built once per Crud instance.
     */
    private val controller by lazy { provideController() }
    private val repository by
        lazy { provideRepository(controller) }
    private val listCommand by
        lazy { provideListCommand(repository, dependency) }
    val commandWrapper: CalendarFactWorkingShiftCommandWrapper<ITEM_MODEL> by
        lazy { provideCommandWrapper(listCommand) }

    /**
     * Предоставляет ленивой инициализации враппер над командами.
     *
     * @param command команда списка
     * @return Враппер команд для CRUD'а.
     */
    private fun provideCommandWrapper(command: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, FactWorkingShiftFilter, FactWorkingShiftController.DataRefreshedCallback>): CalendarFactWorkingShiftCommandWrapper<ITEM_MODEL> {
        // This passes the same lazy repository that listCommand holds, so the list command and the
        // event subscription share one controller provider.
        return CalendarFactWorkingShiftCommandWrapperImpl(command, repository)
    }

    /**
     * Предоставляет ленивой инициализации контроллер.
     *
     * @return Контроллер для CRUD'а.
     */
    private fun provideController(): DependencyProvider<FactWorkingShiftController> {
        // Only the provider is built here. The repository reads the controller through get() on
        // every call.
        return DependencyProvider.create { FactWorkingShiftController.instance() }
    }

    /**
     * Предоставляет ленивой инициализации команду списка.
     *
     * @param repository репозиторий для доступа к методам списка
     * @param dependency генерируемые зависимости для CRUD
     * @return Команда списка.
     */
    private fun provideListCommand(
        repository: CalendarFactWorkingShiftRepository,
        dependency: CalendarFactWorkingShiftCrudDependency<ITEM_MODEL>
    ): BaseListObservableCommand<PagedListResult<ITEM_MODEL>, FactWorkingShiftFilter, FactWorkingShiftController.DataRefreshedCallback> {
        // The mapper from dependency decides how each repository ListResult becomes
        // PagedListResult<ITEM_MODEL>.
        return BaseListCommand(repository, dependency.listItemMapper)
    }

    /**
     * Предоставляет ленивой инициализации репозиторий.
     *
     * @param provider ожидаемая зависимость контроллер
     * @return Репозиторий для CRUD'а.
     */
    private fun provideRepository(provider: DependencyProvider<FactWorkingShiftController>): CalendarFactWorkingShiftRepository {
        return CalendarFactWorkingShiftRepositoryImpl(provider)
    }

    /**
     * Коструктор фильтра.
     *
     * @return Фильтр для списка.
     */
    fun createListFilter(): CalendarFactWorkingShiftListFilter {
        // Each call returns a new filter. Its query values are set through the builder from
        // queryBuilder.
        return CalendarFactWorkingShiftListFilter()
    }
}
