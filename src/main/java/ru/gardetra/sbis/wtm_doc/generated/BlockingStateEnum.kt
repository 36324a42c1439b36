package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Состояние обработки блока.
 */
@Keep
enum class BlockingStateEnum {

  /** Неизвестно. */
  UNKNOWN,

  /** Не проверялся. */
  NOT_VERIFIED,

  /** Проверен, нет ошибок. */
  VERIFIED,

  /** Не согласован, есть ошибки.*/
  NOT_APPROVED;
}
