package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import org.joda.time.LocalDate

/** Статус "В поисках работы". */
@Keep
public data class UnemploymentPeriod (
  /** Начало периода */
  var dateStart: LocalDate = LocalDate(0, 1, 1),
  /** Конец периода */
  var dateEnd: LocalDate = LocalDate(0, 1, 1),
  /** Надпись на ячейке */
  var caption: String? = null,
  /** Выравнивание текста */
  var textAlign: TextAlign = TextAlign.LEFT,
)
