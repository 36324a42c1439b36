/*
 * Abstract named listener whose onEvent receives only a MethodEnumSalary value.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
abstract class DataErrorSalaryCallback(public val name: String = "") {
  public fun name(): String = name

  abstract fun onEvent(method: MethodEnumSalary)
}
