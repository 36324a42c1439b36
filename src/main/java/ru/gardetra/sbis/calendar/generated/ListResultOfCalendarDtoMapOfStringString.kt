/*
 * Names ListResult of CalendarDto with a HashMap<String, String> second type argument.
 */
package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfCalendarDtoMapOfStringString = ListResult<CalendarDto, HashMap<String, String>>
