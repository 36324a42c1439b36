/*
 * Carries the mapper that a calendar days CRUD setup uses to turn raw GroupOfDays list results
 * into paged results of its own item type.
 */
package ru.gardetra.sbis.crud.days_controller.contract

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

class CalendarDaysCrudDependency<ITEM_MODEL: Any>(
    val listItemMapper: Function<ListResult<GroupOfDays, HashMap<String, String>>,
    PagedListResult<ITEM_MODEL>>
)
