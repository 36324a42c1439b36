/*
 * Builds the working-schedule CRUD stack from one dependency object. A controller provider feeds
 * the repository. The repository and the dependency's listItemMapper form the list command, and
 * the wrapper wraps both the list command and the repository. Every piece is a lazy property, so
 * the first read of commandWrapper builds the whole chain in that order, and later reads reuse the
 * same objects.
 */
package ru.gardetra.sbis.crud.working_schedule_controller

import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingScheduleControllerCallback
import ru.gardetra.sbis.calendar.generated.WorkingScheduleController
import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.working_schedule_controller.contract.CalendarWorkingScheduleCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * Only the controller provider and the command wrapper are public; the repository and list command
 * stay private and reach callers only through the wrapper.
 */
internal class CalendarWorkingScheduleCrud<ITEM_MODEL>(private val dependency: CalendarWorkingScheduleCrudDependency<ITEM_MODEL>) {

    /**
     * WorkingScheduleController controller providers.
     */
    val controller: DependencyProvider<WorkingScheduleController> by lazy { provideController() }

    /**
     * Repository provider.
     */
    private val repository: CalendarWorkingScheduleRepository by lazy { provideRepository(controller) }

    /**
     * List for list command provider.
     */
    private val listCommand by lazy { provideListCommand(repository, dependency) }

    /**
     * Command wrapper provider.
     */
    val commandWrapper: CalendarWorkingScheduleCommandWrapper<ITEM_MODEL> by lazy { provideCommandWrapper(listCommand, repository) }

    /**
     * Returns a new filter with default values on each call, so one caller's changes never reach
     * another caller's filter.
     */
    fun createListFilter(): CalendarWorkingScheduleListFilter {
        return CalendarWorkingScheduleListFilter()
    }

    private fun provideCommandWrapper(
        listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, WorkingScheduleFilter, DataRefreshedWorkingScheduleControllerCallback>,
        repository: CalendarWorkingScheduleRepository
    ): CalendarWorkingScheduleCommandWrapper<ITEM_MODEL> = CalendarWorkingScheduleCommandWrapperImpl(listCommand, repository)

    /**
     * Wraps the WorkingScheduleController.instance() lookup in a provider; the repository reaches
     * the controller through get() instead of holding it directly.
     */
    private fun provideController(): DependencyProvider<WorkingScheduleController> =
        DependencyProvider.create { WorkingScheduleController.instance() }

    /**
     * BaseListCommand pairs the repository with the listItemMapper taken from the dependency, and
     * that pairing produces the paged ITEM_MODEL results.
     */
    private fun provideListCommand(
        repository: CalendarWorkingScheduleRepository,
        dependency: CalendarWorkingScheduleCrudDependency<ITEM_MODEL>
    ): BaseListObservableCommand<PagedListResult<ITEM_MODEL>, WorkingScheduleFilter, DataRefreshedWorkingScheduleControllerCallback> =
        BaseListCommand(repository, dependency.listItemMapper)

    /**
     * Receives the same provider instance that the public controller property exposes, so both use
     * one controller source.
     */
    private fun provideRepository(calendarZoneProvider: DependencyProvider<WorkingScheduleController>): CalendarWorkingScheduleRepository =
        CalendarWorkingScheduleRepositoryImpl(calendarZoneProvider)

}
