package ru.gardetra.sbis.crud.days_controller

import ru.gardetra.sbis.calendar.generated.DaysController
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * Реализация интерфейса, описывающего команды для выполнения бизнес-логики контроллера дней календаря.
 *
 * @param ITEM_MODEL тип модели списка данных, в которую конвертируется выходная модель контроллера.
 *
 * @constructor Конструктор обёртки.
 *
 * @property listCommand команда списка данных.
 * @property repository репозиторий модуля.
 *
 */
internal class CalendarDaysCommandWrapperImpl<ITEM_MODEL>(
    override val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, DaysGroupFilter, DaysController.DataRefreshedCallback>,
    override val repository: CalendarDaysRepository
) : BaseInteractor(), CalendarDaysCommandWrapper<ITEM_MODEL>
