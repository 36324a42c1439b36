/*
 * Listener passed to OnUpdateBackdropsErrorEvent; onEvent receives a BackdropError, name() its
 * label.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
abstract class OnUpdateBackdropsErrorCallback(val name: String = "")  {
  @Keep
  fun name(): String = name

  @Keep
  abstract fun onEvent(err: BackdropError)
}
