/*
 * Turns one service page of daily activities into a paged list result that holds the items and a
 * flag for further pages, as an RxJava Function usable in a map step.
 */
package ru.gardetra.sbis.calendar.activity_map_common.data.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер для преобразования списка активностей в пагинированный список активностей
 */
internal class ActivityMapper : Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> {

    override fun apply(data: ListResult<DailyActivityDto, HashMap<String, String>>): PagedListResult<DailyActivityDto> {
        val activities = data.result.asArrayList()
        // haveMore is passed on unchanged as the flag telling callers whether another page exists.
        val hasNext = data.haveMore
        return PagedListResult(activities, hasNext)
    }
}
