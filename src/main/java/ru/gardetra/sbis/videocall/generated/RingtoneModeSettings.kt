/*
 * Holds how incoming calls ring, defaulting to IncomingRingtoneMode.SABY when no mode is given.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
public data class RingtoneModeSettings(
  public var mode: IncomingRingtoneMode = IncomingRingtoneMode.SABY,

  )
