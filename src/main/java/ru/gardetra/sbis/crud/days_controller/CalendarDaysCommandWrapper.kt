package ru.gardetra.sbis.crud.days_controller

import ru.gardetra.sbis.calendar.generated.DaysController
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * Интерфейс, описывающий команды для выполнения бизнес-логики конктроллера календаря.
 *
 * @param ITEM_MODEL тип модели списка данных, в которую конвертируется выходная модель контроллера.
 */
interface CalendarDaysCommandWrapper<ITEM_MODEL> {
    /**
     * The pages this command emits are already mapped to ITEM_MODEL; subscribers receive
     * DataRefreshedCallback notifications.
     */
    val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, DaysGroupFilter, DaysController.DataRefreshedCallback>
    /**
     * Gives direct access to operations that are not covered by the list command.
     */
    val repository: CalendarDaysRepository
}
