/*
 * Abstract named listener whose onEvent receives a single MethodMotivation value.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCallback(public val name: String = "") {
  public fun name(): String = name

  abstract fun onEvent(method: MethodMotivation)
}
