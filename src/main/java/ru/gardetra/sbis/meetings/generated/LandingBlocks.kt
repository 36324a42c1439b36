/*
 * Five Boolean flags named after landing sections; each defaults to false, so LandingBlocks() has
 * none set.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
public data class LandingBlocks(
  public var participants: Boolean = false,
  public var location: Boolean = false,
  public var organizers: Boolean = false,
  public var contacts: Boolean = false,
  public var speakers: Boolean = false
)
