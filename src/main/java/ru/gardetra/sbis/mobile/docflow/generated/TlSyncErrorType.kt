package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing these enum constants.
 */
@Keep
enum class TlSyncErrorType {
  /**
   * Неопределённая ошибка
   */
  UNKNOWN,

  /**
   * Проблемы с соединением с интернетом
   */
  NETWORK
}
