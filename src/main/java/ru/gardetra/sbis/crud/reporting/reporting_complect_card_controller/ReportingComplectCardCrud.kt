/*
 * Builds, on first use, the objects behind the complect card controller. Reading commandWrapper
 * triggers listCommand, which triggers repository, and the wrapper then reads that same
 * repository, so both share one ReportingComplectCardRepositoryImpl per Crud. Unlike the calendar
 * event Crud, the item mapper is also lazy and is created only when provideListCommand reads
 * calendarEventListItemMapper. Every lazy uses Kotlin's default synchronized mode, so each object
 * is created at most once, even under concurrent first access.
 */
package ru.gardetra.sbis.crud.reporting.reporting_complect_card_controller

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedComplectCardControllerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.reporting.complect_card_controller.ReportingComplectCard
import ru.gardetra.sbis.reporting.complect_card_controller.ReportingComplectCardListItemMapper
import ru.gardetra.sbis.reporting.complect_card_controller.crud.ReportingComplectCardCommandWrapper
import ru.gardetra.sbis.reporting.complect_card_controller.crud.ReportingComplectCardCommandWrapperImpl
import ru.gardetra.sbis.reporting.complect_card_controller.crud.ReportingComplectCardRepository
import ru.gardetra.sbis.reporting.complect_card_controller.crud.ReportingComplectCardViewFilter

/**
 * Класс, предоставляющий методы для получения объектов, используемых в работе с контроллером [ReportingComplectCardController].
 */
class ReportingComplectCardCrud {

    /** Обёртка над командами. */
    val commandWrapper: ReportingComplectCardCommandWrapper by lazy { provideCommandWrapper(listCommand) }

    /** Репозиторий данных. */
    private val repository: ReportingComplectCardRepository by lazy { provideRepository() }

    /** Команда для чтения списка карточек. */
    private val listCommand: BaseListObservableCommand<PagedListResult<ReportingComplectCard>,
            ReportingComplectCardViewFilter,
            DataRefreshedComplectCardControllerCallback>
            by lazy { provideListCommand(repository) }

    /** Конвертер элементов списка карточек. */
    private val calendarEventListItemMapper: ReportingComplectCardListItemMapper by lazy { provideListItemMapper() }

    /**
     * The command comes in as an argument, while repository is read from the lazy property. Both
     * lead to the same instance, because listCommand was itself built on that property.
     */
    private fun provideCommandWrapper(command: BaseListObservableCommand<PagedListResult<ReportingComplectCard>, ReportingComplectCardViewFilter, DataRefreshedComplectCardControllerCallback>): ReportingComplectCardCommandWrapper =
        ReportingComplectCardCommandWrapperImpl(command, repository)

    /**
     * Reading calendarEventListItemMapper here is what first creates the mapper. This runs only
     * inside the listCommand lazy, so at most once per Crud.
     */
    private fun provideListCommand(repository: ReportingComplectCardRepository):
            BaseListObservableCommand<PagedListResult<ReportingComplectCard>,
                    ReportingComplectCardViewFilter,
                    DataRefreshedComplectCardControllerCallback> = BaseListCommand(repository, calendarEventListItemMapper)

    /**
     * Reached only through the mapper lazy, so one mapper exists per Crud.
     */
    private fun provideListItemMapper(): ReportingComplectCardListItemMapper = ReportingComplectCardListItemMapper()

    /**
     * Reached only through the repository lazy, so one repository exists per Crud.
     */
    private fun provideRepository(): ReportingComplectCardRepository = ReportingComplectCardRepositoryImpl()
}
