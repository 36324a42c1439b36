/*
 * Builds the statistics CRUD stack from a mapper dependency and exposes it through a single
 * command wrapper. Every part is a lazy property. The first read of commandWrapper builds, in
 * order, the controller provider, the repository, the list command and then the wrapper. Nothing
 * is created before that read. The list command and the wrapper share one repository instance.
 */
package ru.gardetra.sbis.crud.statistics_controller

import io.reactivex.Observable

import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingTimeStatisticsControllerCallback
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsFilterDto
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Бизнес-логика контроллера.
 */
class StatisticCrud<ITEM_MODEL>(private val dependency: StatisticCrudDependency<ITEM_MODEL>
) {

    /**
     * Команды события, подписка на изменения, источник данных.
     */
    val commandWrapper: StatisticCommandWrapper<ITEM_MODEL> by lazy {
        // The first access triggers the whole lazy chain, and later reads return the same wrapper.
        provideCommandWrapper(listCommand)
    }

    private val controller: DependencyProvider<WorkingTimeStatisticsController> by lazy {
        // The controller is held as a provider rather than an instance, so the repository calls
        // get() on it for each operation.
        provideController()
    }

    /**
     * Слой данных: предоставляет данные контроллера.
     */
    private val repository: StatisticRepository by lazy {
        provideRepository(controller)
    }

    /**
     * Команда для загрузки списка статистики.
     */
    private val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, WorkingTimeStatisticsFilterDto, DataRefreshedWorkingTimeStatisticsControllerCallback> by lazy {
        // The caller-supplied mapper turns the raw list result DTO into a PagedListResult of
        // ITEM_MODEL.
        provideListCommand(repository, dependency)
    }

    /**
     * Only the command is passed in. The repository comes from the lazy property, which yields the
     * same instance the command received.
     */
    private fun provideCommandWrapper(command: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, WorkingTimeStatisticsFilterDto, DataRefreshedWorkingTimeStatisticsControllerCallback>): StatisticCommandWrapper<ITEM_MODEL> =
            StatisticCommandWrapperImpl(command, repository)


    private fun provideController(): DependencyProvider<WorkingTimeStatisticsController> =
            DependencyProvider.create { WorkingTimeStatisticsController.instance() }

    private fun provideListCommand(repository: StatisticRepository,
                                   dependency: StatisticCrudDependency<ITEM_MODEL>): BaseListObservableCommand<PagedListResult<ITEM_MODEL>, WorkingTimeStatisticsFilterDto, DataRefreshedWorkingTimeStatisticsControllerCallback> =
            BaseListCommand(repository, dependency.listItemMapper)

    private fun provideRepository(provider: DependencyProvider<WorkingTimeStatisticsController>): StatisticRepository = StatisticRepositoryImpl(provider)

    /**
     * Реализация обёртки над командой.
     */
    class StatisticCommandWrapperImpl<ITEM_MODEL>(override val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>,
            WorkingTimeStatisticsFilterDto, DataRefreshedWorkingTimeStatisticsControllerCallback>,
                                                  override val repository: StatisticRepository) : BaseInteractor(), StatisticCommandWrapper<ITEM_MODEL> {

        // Observable.fromCallable defers the repository subscribe until the Observable is
        // subscribed and emits the Subscription once. A thrown exception becomes onError. The
        // result is composed with getObservableBackgroundSchedulers(). Each subscription to the
        // returned Observable runs the callable again, so subscribing twice registers the callback
        // twice.
        override fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: WorkingTimeStatisticsController.DataPossiblyUpdatedCallback): Observable<Subscription> {
            return Observable.fromCallable {
                repository.subscribeDataPossiblyUpdatedDaysControllerEvent(callback)
            }.compose(getObservableBackgroundSchedulers())
        }

    }
}
