/*
 * Base for listeners receiving an ActivityCallbackParameter through onEvent, each carrying a name.
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataRefreshedActivityControllerCallback(

  val name: String = ""
  ) {

  fun name(): String {
    return name
  }

  companion object {}

  abstract fun onEvent(params: ActivityCallbackParameter)
}
