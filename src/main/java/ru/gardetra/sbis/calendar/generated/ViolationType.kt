package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/** Тип нарушения  */
@Keep
public enum class ViolationType {
  /** "Недоработал"  */
  INSUFFICIENT_WORKING_TIME,
  /** "Ранний уход"  */
  EARLY_LEAVE,
  /** "Опоздание"  */
  LATE_ARRIVAL,
}
