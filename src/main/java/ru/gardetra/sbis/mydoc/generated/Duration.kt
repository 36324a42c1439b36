/*
 * Stores a span as separate calendar field counts, each defaulting to zero.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

@Keep
public data class Duration(
  public var year: Int = 0,
  public var month: Int = 0,
  public var day: Int = 0,
  public var hour: Int = 0,
  public var minute: Int = 0,
)
