package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep

import java.util.ArrayList

import ru.gardetra.sbis.mobile.auth_controller.generated.UserInfo

/**
 * Состояние авторизованных пользователей
 * @property users     Список разлоченных пользователей
 */
@Keep
data class AuthenticatedUsersState(
  var users: ArrayList<UserInfo>
)
