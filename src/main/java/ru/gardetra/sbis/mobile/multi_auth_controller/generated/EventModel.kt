package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep

/**
 * Событие авторизации
 * @property authenticatedUsers                     Авторизованные пользователи
 * @property payload                                Событие авторизации
 */
@Keep
data class EventModel (
  var authenticatedUsers: UsersState,
  var payload: EventPayload
)
