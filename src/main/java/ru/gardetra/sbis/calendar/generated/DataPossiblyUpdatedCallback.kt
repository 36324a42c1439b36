/*
 * Base for listeners handed WorkingScheduleCallbackParams through onEvent, each carrying a name.
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataPossiblyUpdatedCallback(

  val name: String = ""
  ) {

  fun name(): String {
    return name
  }

  companion object {}

  abstract fun onEvent(params: WorkingScheduleCallbackParams)
}
