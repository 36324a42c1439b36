package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep

/**
 * Колбэк перед авторизаций для смены клиента
 */
@Keep
interface ClientChangingPreAuthCb {

  /**
   * @brief Запускает процесс авторизации
   */
  fun process();
}
