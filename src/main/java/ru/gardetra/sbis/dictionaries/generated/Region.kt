/*
 * Plain mutable record describing a region by its id, type, name and code.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

@Keep
data class Region(
  var id: String = "",
  var type: String = "",
  var name: String = "",
  var code: String = ""
) {
}
