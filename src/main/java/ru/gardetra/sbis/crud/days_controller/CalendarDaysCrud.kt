package ru.gardetra.sbis.crud.days_controller

import ru.gardetra.sbis.calendar.generated.DaysController
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * Контроллер модуля, отвечает за корректное получение и хранение его зависимостей.
 *
 * @param ITEM_MODEL тип модели списка данных, в которую конвертируется выходная модель контроллера.
 *
 * @constructor Конструктор контроллера модуля календаря.
 *
 * @property dependency зависимость для контроллера.
 *
 */
class CalendarDaysCrud<ITEM_MODEL: Any>(private val dependency: CalendarDaysCrudDependency<ITEM_MODEL>) {

    /** CQRS-команды для CRUD операций календаря. */
    val commandWrapper: CalendarDaysCommandWrapper<ITEM_MODEL> by lazy { provideCommandWrapper(listCommand) }

    /** Провайдер контроллера календаря. */
    private val controller: DependencyProvider<DaysController> by lazy { provideController() }

    /** Репозиторий контроллера календаря. */
    private val repository: CalendarDaysRepository by lazy { provideRepository(controller) }

    /** Команда получения списка дней календаря. */
    private val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, DaysGroupFilter, DaysController.DataRefreshedCallback>
            by lazy { provideListCommand(repository, dependency) }

    /**
     * Создаёт обёртку с командами для выполнения бизнес-логики контроллера календаря по переданным командам.
     *
     * @param listCommand команда списка данных.
     *
     * @return обёртка с командами для выполнения бизнес-логики контроллера календаря.
     *
     */
    private fun provideCommandWrapper(
        listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, DaysGroupFilter, DaysController.DataRefreshedCallback>
    ): CalendarDaysCommandWrapper<ITEM_MODEL> {
        // The wrapper gets the same lazily created repository that backs listCommand, so both
        // share one controller provider and one cache of loaded days.
        return CalendarDaysCommandWrapperImpl(listCommand, repository)
    }

    /**
     * Возвращает провайдер для [DaysController].
     *
     * @return провайдер [DaysController].
     *
     */
    private fun provideController(): DependencyProvider<DaysController> {
        // One provider per CalendarDaysCrud, created on the first use of repository; every
        // repository call goes through it to reach the controller.
        return DependencyProvider.create { DaysController.instance() }
    }

    /**
     * Конструирует команды получения списка контроллера на основании заданной реализации репозитория.
     *
     * @param repository репозиторий контроллера.
     * @param dependency зависимость для контроллера.
     *
     * @return команды списка.
     *
     */
    private fun provideListCommand(
        repository: CalendarDaysRepository,
        dependency: CalendarDaysCrudDependency<ITEM_MODEL>
    ): BaseListObservableCommand<PagedListResult<ITEM_MODEL>, DaysGroupFilter, DaysController.DataRefreshedCallback> {
        // Raw pages from the repository reach callers only after dependency.listItemMapper, so
        // that mapper's output fixes what ITEM_MODEL the command emits.
        return BaseListCommand(repository, dependency.listItemMapper)
    }

    /**
     * Возвращает реализацию репозитория контроллера.
     *
     * @param provider провайдер зависимости.
     *
     * @return репозиторий контроллера.
     *
     */
    private fun provideRepository(provider: DependencyProvider<DaysController>): CalendarDaysRepository {
        // A new repository means a new, empty day cache, which is why this is called only once
        // through lazy.
        return CalendarDaysRepositoryImpl(provider)
    }

    /**
     * Конструирует фильтр списка.
     *
     * @return фильтр списка дней.
     *
     */
    fun createListFilter(): CalendarDaysListFilter {
        // Each call returns a new filter with defaults: both dates set to now, YEAR grouping,
        // phone device, calendar calling screen and no forced range.
        return CalendarDaysListFilter()
    }
}
