/*
 * Enumerates view modes as constants; @Keep stops code shrinking from removing or renaming this
 * enum.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
public enum class ViewType {
  WEEK,
  MONTH,
  YEAR,
  SHIFT_SCHEDULE_DAY,
  SHIFT_SCHEDULE_MONTH,
  SHIFT_SCHEDULE_YEAR,
  SHIFTS_MAP,
  SHIFTS_MAP_MONTH,
  FACT_WORKING_SHIFTS,
  FACT_WORKING_SHIFT_DETAILS,
  FACT_WORKING_SHIFTS_MONTH,
  EVENT_DOCS,
}
