/*
 * Names ListResult of GroupOfDays with a HashMap<String, String> second type argument.
 */
package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfGroupOfDaysMapOfStringString = ListResult<GroupOfDays, HashMap<String, String>>
