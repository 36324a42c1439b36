/*
 * Converts a service page of map activity DTOs into a paged list of ActivityOnMap items by running
 * toActivityOnMapItem on each element and keeping the service's more-pages flag.
 */
package ru.gardetra.sbis.calendar.activity_map_common.data.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер для преобразования списка активностей в пагинированный список активностей, которые могут быть отображены на карте
 */
internal class CalendarMapMapper : Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> {

    override fun apply(data: ListResult<MapActivityItemDto, HashMap<String, String>>): PagedListResult<ActivityOnMap> {
        val activities = arrayListOf<ActivityOnMap>()
        val hasNext = data.haveMore
        // Each DTO is converted in order, so the result keeps the page's order and size, and an
        // empty page gives an empty list.
        activities += data.result.map { it.toActivityOnMapItem() }

        return PagedListResult(activities, hasNext)
    }
}
