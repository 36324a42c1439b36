package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Результат списка идентификаторов пользователей. No caller reads a field of it.
 */
@Keep
class UserListIdsResult
