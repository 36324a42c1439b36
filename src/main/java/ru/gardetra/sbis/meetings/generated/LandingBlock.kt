/*
 * Holds one flag, denied, which is false unless set.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
public data class LandingBlock(
  public var denied: Boolean = false
)
