/*
 * Holds the search text that LanguageController list and refresh receive.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

@Keep
data class LanguagesSearchFilter(
  var searchString: String = ""
) {
}
