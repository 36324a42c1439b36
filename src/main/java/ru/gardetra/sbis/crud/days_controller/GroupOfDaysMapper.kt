/*
 * Adapts a raw controller list result of day groups into the paged result type, keeping the item
 * list and its has-more flag and dropping the string map.
 */
package ru.gardetra.sbis.crud.days_controller

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

internal class GroupOfDaysMapper : Function<ListResult<GroupOfDays, HashMap<String, String>>, PagedListResult<GroupOfDays>> {

    override fun apply(raw: ListResult<GroupOfDays, HashMap<String, String>>): PagedListResult<GroupOfDays> {
        return PagedListResult(raw.result, raw.haveMore)
    }
}
