/*
 * Listener base whose onEvent receives a single Long value, each listener carrying a name.
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataRefreshedBeautySalonOrderControllerCallback(

  val name: String = ""
  ) {

  fun name(): String {
    return name
  }

  companion object {}

  abstract fun onEvent(value: Long)
}
