/*
 * Names ListResult of DailyActivityDto with a HashMap<String, String> second type argument.
 */
package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfDailyActivityDtoMapOfStringString = ListResult<DailyActivityDto, HashMap<String, String>>
