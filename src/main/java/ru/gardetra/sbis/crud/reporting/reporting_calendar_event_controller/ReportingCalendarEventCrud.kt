/*
 * Builds, on first use, the objects behind the calendar event controller. Reading commandWrapper
 * creates listCommand, which creates the repository. provideCommandWrapper then reads that same
 * repository, so the wrapper and the list command share one ReportingCalendarEventRepositoryImpl
 * per Crud instance. Each lazy uses Kotlin's default synchronized mode, so concurrent first reads
 * still yield a single instance. The item mapper is created eagerly with the Crud, so it already
 * exists when the lazy list command needs it. createListFilter stands apart from this chain and
 * needs no call order.
 */
package ru.gardetra.sbis.crud.reporting.reporting_calendar_event_controller

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventControllerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEventListItemMapper
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventCommandWrapper
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventCommandWrapperImpl
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventFilterNative
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventRepository

/**
 * Класс, предоставляющий методы для получения объектов, используемых в работе с контроллером [ReportingCalendarEventController].
 */
class ReportingCalendarEventCrud {

    /** Обёртка над командами. */
    val commandWrapper: ReportingCalendarEventCommandWrapper by lazy { provideCommandWrapper(listCommand) }

    /** Репозиторий данных. */
    private val repository: ReportingCalendarEventRepository by lazy { provideRepository() }

    /** Команда для чтения списка событий. */
    private val listCommand: BaseListObservableCommand<PagedListResult<ReportingCalendarEvent>,
            ReportingCalendarEventFilterNative,
            DataRefreshedCalendarEventControllerCallback>
            by lazy { provideListCommand(repository) }

    /** Конвертер элементов списка событий. */
    private val listItemMapper = ReportingCalendarEventListItemMapper()

    /**
     * Returns a new filter on every call, unconnected to the lazy chain; this class keeps no
     * reference to it.
     */
    fun createListFilter(): ReportingCalendarEventFilterNative = ReportingCalendarEventFilterNative()

    /**
     * The command arrives as a parameter, but repository is read from the property, so the wrapper
     * gets the same lazily created repository the command was built on.
     */
    private fun provideCommandWrapper(command: BaseListObservableCommand<PagedListResult<ReportingCalendarEvent>, ReportingCalendarEventFilterNative, DataRefreshedCalendarEventControllerCallback>): ReportingCalendarEventCommandWrapper =
        ReportingCalendarEventCommandWrapperImpl(command, repository)

    /**
     * Pairs the given repository with the shared listItemMapper; it is called only from the
     * listCommand lazy, so it runs at most once per Crud.
     */
    private fun provideListCommand(repository: ReportingCalendarEventRepository):
            BaseListObservableCommand<PagedListResult<ReportingCalendarEvent>,
                    ReportingCalendarEventFilterNative,
                    DataRefreshedCalendarEventControllerCallback> = BaseListCommand(repository, listItemMapper)

    /**
     * The only call site is the repository lazy, so one repository instance exists per Crud.
     */
    private fun provideRepository(): ReportingCalendarEventRepository = ReportingCalendarEventRepositoryImpl()
}
