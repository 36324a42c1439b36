package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Статус подписи.
 */
@Keep
enum class SignState {

  /**
   * Подпись не требуется.
   */

  NONE,

  /**
   * Требуется подпись.
   */

  REQUIRED,

  /**
   * Подписано.
   */

  SIGNED,

  /**
   * Подписание отклонено.
   */

  REFUSED
}
