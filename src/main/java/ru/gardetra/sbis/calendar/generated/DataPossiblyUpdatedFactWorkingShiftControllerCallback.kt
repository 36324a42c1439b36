/*
 * Base for listeners receiving a FactWorkingShiftCallbackParameter through onEvent, with a name
 * available as a property or through name().
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataPossiblyUpdatedFactWorkingShiftControllerCallback(

  val name: String = ""
  ) {

  fun name(): String {
    return name
  }

  companion object {}

  abstract fun onEvent(params: FactWorkingShiftCallbackParameter)
}
