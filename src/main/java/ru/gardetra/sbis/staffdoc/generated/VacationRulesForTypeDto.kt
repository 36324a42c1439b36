/*
 * Pairs a title with a list of rule strings; both default to empty.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
public data class VacationRulesForTypeDto(
  public var title: String = "",
  public var rules: ArrayList<String> = ArrayList()
)
