/*
 * Ringtone name and URL pair, both empty strings when not set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
public data class RingtoneInfo(
  public var name: String = "",

  public var url: String = "",

  )
