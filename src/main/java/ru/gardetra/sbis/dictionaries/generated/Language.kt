/*
 * Plain value holder for a language entry, with mutable fields.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

@Keep
data class Language(
  var isoCode: String = "",
  var name: String = "",
  var flagSymbol: String = "",
  var isEnabled: Boolean = false
) {
}
