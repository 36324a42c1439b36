/*
 * Describes a banner with nine nullable properties; each defaults to null, so unset values stay
 * null.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
public data class LandingBannerRecord(
  public var `color`: String? = null,
  public var image: String? = null,
  public var theme: String? = null,
  public var folderId: String? = null,
  public var imageHeight: Int? = null,
  public var imageWidth: Int? = null,
  public var richTheme: String? = null,
  public var complementaryColor: String? = null,
  public var dominantColor: String? = null
)
