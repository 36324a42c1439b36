package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep

/**
 * Callback для получения событий изменения авторизованнности
 */
@Keep
abstract class ModelUpdatedCallback (
  val name: String = ""
) {

  abstract fun onEvent( event: EventModel)

  /**
   * Returns the name passed at construction, unchanged, or the declared default.
   */
  fun name() : String
  {
    return name
  }
}
