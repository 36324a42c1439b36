package ru.gardetra.sbis.tags.generated

import androidx.annotation.Keep

/**
 * Passed to DataRefreshedEvent.subscribe. onEvent receives the refresh parameters.
 */
@Keep
abstract class DataRefreshedCallback(public val name: String = "") {
  public fun name(): String = name

  abstract fun onEvent(map: HashMap<String, String>)
}
