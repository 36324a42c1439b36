/*
 * Listener passed to OnSipCallIsAllowedChangedEvent; onEvent receives the flag, name() its label.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
abstract class OnSipCallIsAllowedChangedCallback(val name: String = "")  {
  @Keep
  fun name(): String = name

  @Keep
  abstract fun onEvent(isAllowed: Boolean)
}
