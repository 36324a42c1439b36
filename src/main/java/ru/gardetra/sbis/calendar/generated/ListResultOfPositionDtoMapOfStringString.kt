/*
 * Names ListResult of PositionDto with a HashMap<String, String> second type argument.
 */
package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfPositionDtoMapOfStringString = ListResult<PositionDto, HashMap<String, String>>
