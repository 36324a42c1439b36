/*
 * Abstract listener whose onEvent gets a MethodMotivation and an error message, with a name.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
abstract class DataErrorCallback(public val name: String = "") {
  public fun name(): String = name

  abstract fun onEvent(method: MethodMotivation, errorMsg: String)
}
