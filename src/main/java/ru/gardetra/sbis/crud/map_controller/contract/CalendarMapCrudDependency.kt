/*
 * Holds the mapper that turns a raw controller list result of map activity items into a paged list
 * of the caller's chosen item model type.
 */
package ru.gardetra.sbis.crud.map_controller.contract

import io.reactivex.functions.Function
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult
import java.util.HashMap

class CalendarMapCrudDependency<ITEM_MODEL>(
    /** Маппер выборки списка. */
    val listItemMapper: Function<ListResult<MapActivityItemDto, HashMap<String, String>>,
            PagedListResult<ITEM_MODEL>>,
)
