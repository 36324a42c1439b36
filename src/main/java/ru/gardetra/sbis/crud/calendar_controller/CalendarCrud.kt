/*
 * Assembles the calendar CRUD stack from lazily created pieces: a provider of the calendar
 * controller, a repository on top of it, and create, read, update, delete and list commands that
 * all share that one repository. The read and list commands also take mappers from the supplied
 * dependency, which turn controller data into the UI model type ITEM_MODEL. The command wrapper
 * bundles the repository with all five commands, so first touching it builds the whole chain in
 * dependency order. Nothing is created until controller or commandWrapper is first accessed.
 */
package ru.gardetra.sbis.crud.calendar_controller

import ru.gardetra.sbis.calendar.generated.CalendarController
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand

/**
 * Основной интерфейс CRUD сервиса календарей.
 *
 * @param <ITEM_MODEL> модель данных, используемая в UI слое.
 */
class CalendarCrud<ITEM_MODEL>(private val dependency: CalendarCrudDependency<ITEM_MODEL>) {

    /** @SelfDocumented */
    val controller: DependencyProvider<CalendarController>
            by lazy { provideController() }
    /**
     * Created at most once per instance by lazy and shared by every command below, so all of them
     * go through the same controller provider.
     */
    private val repository: CalendarRepository
            by lazy { provideRepository(controller) }
    /**
     * Update, like create, works on raw CalendarDto values; no mapper is involved.
     */
    private val updateCommand: UpdateObservableCommand<CalendarDto>
            by lazy { provideUpdateCommand(repository) }
    /**
     * The list command works with the generated filter type, while createListFilter returns the
     * wrapper filter of this package; the wrapper's queryBuilder is what yields the generated one.
     */
    private val listCommand: BaseListObservableCommand
            <PagedListResult<ITEM_MODEL>, ru.gardetra.sbis.calendar.generated.CalendarFilter, CalendarController.DataRefreshedCallback>
            by lazy { provideListCommand(repository, dependency) }
    private val createCommand: CreateObservableCommand<CalendarDto>
            by lazy { provideCreateCommand(repository) }
    /**
     * Unlike create and update, read yields ITEM_MODEL by passing each CalendarDto through the
     * dependency's itemMapper.
     */
    private val readCommand: ReadObservableCommand<ITEM_MODEL>
            by lazy { provideReadCommand(repository, dependency) }
    /**
     * Delete needs only the repository and works by UUID, so it has no item type parameter.
     */
    private val deleteCommand: DeleteObservableCommand
            by lazy { provideDeleteCommand(repository) }
    /** @SelfDocumented */
    val commandWrapper: CalendarCommandWrapper<ITEM_MODEL> by lazy {
        // Passing the lazy properties here forces the repository and each command to initialize in
        // turn, so the wrapper receives the very instances that the private properties hold.
        provideCommandWrapper(
                repository,
                createCommand,
                readCommand,
                updateCommand,
                deleteCommand,
                listCommand
        )
    }

    private fun provideCommandWrapper(
            repository: CalendarRepository,
            createCommand: CreateObservableCommand<CalendarDto>,
            readCommand: ReadObservableCommand<ITEM_MODEL>,
            updateCommand: UpdateObservableCommand<CalendarDto>,
            deleteCommand: DeleteObservableCommand,
            listCommand: BaseListObservableCommand
            <PagedListResult<ITEM_MODEL>, ru.gardetra.sbis.calendar.generated.CalendarFilter, CalendarController.DataRefreshedCallback>
    ): CalendarCommandWrapper<ITEM_MODEL> = CalendarCommandWrapperImpl(
            repository,
            createCommand,
            readCommand,
            updateCommand,
            deleteCommand,
            listCommand
    )

    /**
     * The lambda hands the CalendarController.instance() call to the provider instead of making it
     * here.
     */
    private fun provideController(): DependencyProvider<CalendarController> =
            DependencyProvider.create { CalendarController.instance() }

    private fun provideCreateCommand(repository: CalendarRepository): CreateObservableCommand<CalendarDto> =
            CreateCommand(repository)

    private fun provideDeleteCommand(repository: CalendarRepository): DeleteObservableCommand =
            DeleteCommand(repository)

    /**
     * Results of the repository's list pass through dependency.listItemMapper to become a
     * PagedListResult of ITEM_MODEL.
     */
    private fun provideListCommand(
            repository: CalendarRepository,
            dependency: CalendarCrudDependency<ITEM_MODEL>
    ): BaseListObservableCommand<PagedListResult<ITEM_MODEL>, ru.gardetra.sbis.calendar.generated.CalendarFilter, CalendarController.DataRefreshedCallback> =
            BaseListCommand(repository, dependency.listItemMapper)

    private fun provideReadCommand(
            repository: CalendarRepository,
            dependency: CalendarCrudDependency<ITEM_MODEL>
    ): ReadObservableCommand<ITEM_MODEL> =
            ReadCommand(repository, dependency.itemMapper)

    /**
     * The repository receives the provider itself, not a controller instance, and resolves the
     * controller from it on each call.
     */
    private fun provideRepository(provider: DependencyProvider<CalendarController>): CalendarRepository =
            CalendarRepositoryImpl(provider)

    private fun provideUpdateCommand(repository: CalendarRepository): UpdateObservableCommand<CalendarDto> =
            UpdateCommand(repository)

    /** @SelfDocumented */
    fun createListFilter(): CalendarFilter = CalendarFilter()
}
