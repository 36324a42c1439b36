package ru.gardetra.sbis.crud.activity_controller.contract

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Зависимости для CRUD активностей календаря.
 *
 * @param listItemMapper мапер из модели Метаданных в список [ITEM_MODEL].
 */
class CalendarActivityCrudDependency<ITEM_MODEL>(
    val listItemMapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<ITEM_MODEL>>
)
