/*
 * Names ListResult of MapActivityItemDto with a HashMap<String, String> second type argument.
 */
package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfMapActivityItemDtoMapOfStringString = ListResult<MapActivityItemDto, HashMap<String, String>>
