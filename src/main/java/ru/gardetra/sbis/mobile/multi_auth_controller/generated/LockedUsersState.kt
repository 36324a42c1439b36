package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep

import java.util.ArrayList

import ru.gardetra.sbis.mobile.auth_controller.generated.UnlockType
import ru.gardetra.sbis.mobile.auth_controller.generated.UserInfo

/**
 * Состояние залоченных пользователей
 * @property users     Список залоченных пользователей
 * @property unlockType Причина разлочки
 */
@Keep
data class LockedUsersState(
  var users: ArrayList<UserInfo>,
  var unlockType: UnlockType
)
