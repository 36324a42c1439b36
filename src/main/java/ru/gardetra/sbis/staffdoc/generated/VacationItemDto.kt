/*
 * Mutable data holder in which only main is required; days and notes get new default instances for
 * each object.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
public data class VacationItemDto(
  public var main: StringWithStateDto,
  public var extDays: StringWithStateDto? = null,
  public var days: DaysWithStateDto = DaysWithStateDto(),
  public var notes: ArrayList<NoteInfo> = ArrayList()
)
