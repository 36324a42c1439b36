package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep

/**
 * Сообщение о авторизации
 */
@Keep
sealed class EventPayload  private constructor(val storedType: Int)  {

  /**
   * Процесс авторизации потребовал UI
   */
  @Keep
  data class ShowLoginVariant(val data: ShowLogin) :EventPayload(0)

  /**
   * Нужно показать окно с разлочкой
   */
  @Keep
  data class ShowUnlockVariant(val data: ShowUnlock) :EventPayload(1)

  /**
   * Успешная авторизация пользователя
   */
  @Keep
  data class UserLoginSuccessVariant(val data: UserLoginSuccess) :EventPayload(2)

  /**
   * Успешный выход пользователя
   */
  @Keep
  data class UserLogoutSuccessVariant(val data: UserLogoutSuccess) :EventPayload(3)
}
