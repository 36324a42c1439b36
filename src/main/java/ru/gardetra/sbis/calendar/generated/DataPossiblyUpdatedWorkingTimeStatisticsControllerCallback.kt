/*
 * Base for listeners given a WorkingTimeStatisticsCallbackParameter in onEvent, named through the
 * name property or through name().
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataPossiblyUpdatedWorkingTimeStatisticsControllerCallback(

  val name: String = ""
  ) {

  fun name(): String {
    return name
  }

  companion object {}

  abstract fun onEvent(params: WorkingTimeStatisticsCallbackParameter)
}
