/*
 * Listener base taking a DaysCallbackParameter in onEvent, with the name readable as a property or
 * through name().
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataPossiblyUpdatedDaysControllerCallback(

  val name: String = ""
  ) {

  fun name(): String {
    return name
  }

  companion object {}

  abstract fun onEvent(params: DaysCallbackParameter)
}
