/*
 * Converts a raw controller list result into the paged result that the list command consumes.
 */
package ru.gardetra.sbis.crud.calendar_controller

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/** @SelfDocumented */
internal class CalendarListMapper : Function<ListResult<CalendarDto, HashMap<String, String>>, PagedListResult<CalendarDto>> {
    override fun apply(raw: ListResult<CalendarDto, HashMap<String, String>>): PagedListResult<CalendarDto> {
        // Only the items and the haveMore flag are copied; the string map that ListResult carries
        // is dropped.
        return PagedListResult(raw.result, raw.haveMore)
    }
}
