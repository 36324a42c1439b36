/*
 * Builds the list and read commands for reporting calendar event states and bundles them into one
 * command wrapper. All of this rests on a single repository. Every member except the mapper is
 * created lazily. The first call to getCommandWrapper() builds the wrapper, which pulls in
 * listCommand and readCommand, and each of those pulls in repository. The wrapper and both
 * commands therefore share one ReportingEventStateRepositoryImpl instance. Because of lazy, the
 * order in which the members are declared does not matter.
 */
package ru.gardetra.sbis.crud.reporting.reporting_event_state_controller

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventStateControllerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventStateListItemMapper
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateCommandWrapper
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateCommandWrapperImpl
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateFilterNative
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateRepository

class ReportingEventStateCrud {

    /**
     * Created eagerly, so it is already set when listCommand is first resolved.
     */
    private val listItemMapper = ReportingCalendarEventStateListItemMapper()
    /**
     * This must stay lazy because repository is declared below. An eager initializer here would
     * read repository before it has been assigned.
     */
    private val listCommand by lazy { provideListCommand(repository) }
    private val readCommand by lazy { provideReadCommand(repository) }
    /**
     * The wrapper receives the same repository instance directly, in addition to the one held
     * inside both commands.
     */
    private val commandWrapperDelegate by lazy { provideCommandWrapper(listCommand,  readCommand) }
    private val repository by lazy { provideRepository() }

    private fun provideCommandWrapper( command: BaseListObservableCommand<PagedListResult<ReportingCalendarEventState>, ReportingCalendarEventStateFilterNative, DataRefreshedCalendarEventStateControllerCallback>,
                                       readObservableCommand: ReadObservableCommand<ReportingCalendarEventState>):
            ReportingCalendarEventStateCommandWrapper {
        return ReportingCalendarEventStateCommandWrapperImpl(command, readObservableCommand, repository)
    }

    /**
     * List results come from the repository and are mapped item by item through listItemMapper.
     */
    private fun provideListCommand(
            repository: ReportingCalendarEventStateRepository
    ): BaseListObservableCommand<PagedListResult<ReportingCalendarEventState>, ReportingCalendarEventStateFilterNative, DataRefreshedCalendarEventStateControllerCallback> =
            BaseListCommand(repository, listItemMapper)

    /**
     * The identity lambda `{ it }` passes each repository entity through unchanged.
     */
    private fun provideReadCommand(
            repository: ReportingCalendarEventStateRepository
    ): ReadObservableCommand<ReportingCalendarEventState> =
            ReadCommand(repository, { it })

    /**
     * Returns a new filter on each call. Filters are not cached or shared.
     */
    fun createListFilter() = ReportingCalendarEventStateFilterNative()

    private fun provideRepository(): ReportingCalendarEventStateRepository {
        return ReportingEventStateRepositoryImpl()
    }

    /**
     * Later calls return the same wrapper that the first call built.
     */
    fun getCommandWrapper() = commandWrapperDelegate
}
