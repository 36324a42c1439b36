/*
 * Shorter name for a ListResult of Country with a String-to-String map.
 */
package ru.gardetra.sbis.dictionaries.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias CountryListResult = ListResult<Country, HashMap<String, String>>
