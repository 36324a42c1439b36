package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Градация суммы расходов.
 */
@Keep
enum class BtAmountLevel {

  /** Минимальный уровень расходов. */
  MIN,

  /** Средний уровень расходов. */
  MIDDLE,

  /** Высокий уровень расходов. */
  HIGH,

  /** Максимальный уровень суммы расходов. */
  MAX;
}
