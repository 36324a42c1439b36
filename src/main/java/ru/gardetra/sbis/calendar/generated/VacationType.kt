package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Vacation kind; Vacation.type defaults to ANNUAL when not set.
 */
@Keep
public enum class VacationType {
  /** Очередной (выбранный) */
  ANNUAL,
  /** За свой счёт */
  WITHOUT_PAY,
  /** "Дополнительный" */
  ADDITIONAL,
  /** О мобилизации  */
  MOBILIZATION,
}
