/*
 * Base class for named listeners that implement a parameterless onEvent().
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedRegionControllerCallback(
  val name: String = ""
) {
  fun name(): String = name

  abstract fun onEvent()
}
