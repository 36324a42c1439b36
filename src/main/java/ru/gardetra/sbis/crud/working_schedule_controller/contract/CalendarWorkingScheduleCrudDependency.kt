package ru.gardetra.sbis.crud.working_schedule_controller.contract

import io.reactivex.functions.Function
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Зависимости для CRUD рабочих графиков.
 *
 * @property listItemMapper маппер результата списка в постраничный результат
 */
class CalendarWorkingScheduleCrudDependency<ITEM_MODEL>(
    val listItemMapper: Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<ITEM_MODEL>>
)
