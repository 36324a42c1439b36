/*
 * Abstract named listener whose onEvent receives a MethodEnumSalary value together with a
 * personUuid UUID.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class DataRefreshedSalaryCallback(public val name: String = "") {
  public fun name(): String = name

  abstract fun onEvent(method: MethodEnumSalary, personUuid: UUID)
}
