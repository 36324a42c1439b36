/*
 * Shorter name for a ListResult of Language with a String-to-String map.
 */
package ru.gardetra.sbis.dictionaries.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias LanguageListResult = ListResult<Language, HashMap<String, String>>
