package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.UUID
import org.joda.time.LocalDate

/** Продолжительность отпуска */
@Keep
public data class Vacation (
  /**  Дата начала */
  var dateStart: LocalDate = LocalDate(0, 1, 1),
  /**  Дата конца */
  var dateEnd: LocalDate = LocalDate(0, 1, 1),
  /** Тип отпуска */
  var type: VacationType = VacationType.ANNUAL,
  /** uuid документа */
  var docUuid: UUID? = null,
  /** Тип документа */
  var docType: String = "",
  /** Надпись на ячейке */
  var caption: EventCaption? = null,
)
