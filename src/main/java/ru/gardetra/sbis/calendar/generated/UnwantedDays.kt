package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import org.joda.time.LocalDate

/** Данные по нежелательным дням в будущем периоде */
@Keep
public data class UnwantedDays (
  /** Дата начала периода  */
  var dateStart: LocalDate = LocalDate(0, 1, 1),
  /** Дата конца периода */
  var dateEnd: LocalDate = LocalDate(0, 1, 1),
)
