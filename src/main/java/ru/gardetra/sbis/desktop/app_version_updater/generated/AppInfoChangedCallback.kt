/*
 * Base for subscription listeners: subclasses implement onEvent, and name() returns the name given
 * at construction.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep

@Keep
abstract class AppInfoChangedCallback(val name: String = "") {
  fun name(): String  {
    return name
  }
  abstract fun onEvent()
}
