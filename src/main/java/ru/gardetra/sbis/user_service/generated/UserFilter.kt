package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Фильтр пользователей. No caller reads a field of it.
 */
@Keep
class UserFilter
