package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Фильтр списка перемещений пользователя.
 */
@Keep
class UserMovementFilter
