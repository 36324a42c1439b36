/*
 * Alias for a ListResult of Region with a String-to-String map.
 */
package ru.gardetra.sbis.dictionaries.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfRegionMapOfStringString = ListResult<Region, HashMap<String, String>>
