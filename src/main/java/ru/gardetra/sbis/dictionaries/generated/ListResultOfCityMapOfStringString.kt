/*
 * Shorter name for a ListResult of City with a String-to-String map.
 */
package ru.gardetra.sbis.dictionaries.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias CityListResult = ListResult<City, HashMap<String, String>>
