package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Код результата действия с командировкой.
 */
@Keep
enum class BtActionResultCode {

  /** Действие выполнено. */
  SUCCESS,

  /** Действие выполнено с предупреждением. */
  WARNING,

  /** Возникла ошибка при выполнении действия. */
  ERROR;
}
